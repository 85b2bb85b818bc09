/*
 * Deferred setter that, when invoked, installs both item lists on the adapter in one call: the
 * first as items and the second as balanceDueItems.
 */
package ui.accountactivity;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SetItemListsAction extends Lambda implements Function0
{
    public final AccountActivityAdapter state;
    public final List<AccountActivityItem> items;
    public final List<AccountActivityItem> otherItems;

    public SetItemListsAction(AccountActivityAdapter owner, List<AccountActivityItem> items, List<AccountActivityItem> otherItems)
    {
        super(0);
        this.state = owner;
        this.items = items;
        this.otherItems = otherItems;
    }

    @Override
    public Object invoke()
    {
        AccountActivityAdapter adapter = state;
        // The lists are stored by reference, not copied, so later changes to them show in the
        // adapter.
        adapter.items = items;
        adapter.balanceDueItems = otherItems;
        return Unit.INSTANCE;
    }
}
