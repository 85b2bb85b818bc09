/*
 * When invoked, assigns filter groups to the adapter. The change takes effect the next time
 * computeItems runs, because GroupFilter reads the field then.
 */
package app.claims.status;

import app.filterdialog.FilterGroup;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class SetGroupsAction extends Lambda<Unit> implements Function0<Unit> {

    public final TransactionListAdapter adapter;

    public final List<FilterGroup> groups;

    /**
     * The list is stored by reference, so later changes to it are seen by the adapter.
     */
    public SetGroupsAction(TransactionListAdapter transactionListAdapter, ArrayList list) {
        super(0);
        this.adapter = transactionListAdapter;
        this.groups = list;
    }

    @Override
    public final Unit invoke() {
        adapter.groups = groups;
        return Unit.INSTANCE;
    }
}
