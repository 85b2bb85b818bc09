/*
 * Deferred setter that replaces the adapter's placeholders with the captured filter groups when
 * invoked; AnyRuleMatcher iterates that field.
 */
package ui.accountactivity;

import java.util.ArrayList;
import java.util.List;

import app.filterdialog.FilterGroup;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SetRuleGroupsAction extends Lambda implements Function0
{
    public final AccountActivityAdapter state;
    public final List<FilterGroup> groups;

    public SetRuleGroupsAction(AccountActivityAdapter owner, ArrayList<FilterGroup> groups)
    {
        super(0);
        this.state = owner;
        this.groups = groups;
    }

    @Override
    public Object invoke()
    {
        AccountActivityAdapter adapter = state;
        // The list reference itself is stored, so later changes to the caller's list are seen by
        // the adapter.
        adapter.placeholders = groups;
        return Unit.INSTANCE;
    }
}
