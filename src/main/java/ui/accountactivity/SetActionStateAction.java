/*
 * Deferred setter that stores the captured menu action in the adapter's action field when invoked.
 * ActionItemFilter reads that field on its next call; a null action makes every item qualify
 * there.
 */
package ui.accountactivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SetActionStateAction extends Lambda implements Function0
{
    public final AccountActivityAdapter state;
    public final AccountActivityMenuAction action;

    public SetActionStateAction(AccountActivityAdapter owner, AccountActivityMenuAction action)
    {
        super(0);
        this.state = owner;
        this.action = action;
    }

    @Override
    public Object invoke()
    {
        AccountActivityAdapter adapter = state;
        adapter.action = action;
        return Unit.INSTANCE;
    }
}
