/*
 * When invoked, stores a new search query on the adapter. SearchFilter reads it on the next
 * computeItems, where an empty string keeps every transaction.
 */
package app.claims.status;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SetSearchQueryAction extends Lambda implements Function0 {

    public final TransactionListAdapter adapter;

    public final String query;

    public SetSearchQueryAction(TransactionListAdapter transactionListAdapter, String str) {
        super(0);
        this.adapter = transactionListAdapter;
        this.query = str;
    }

    @Override
    public final Object invoke() {
        adapter.searchQuery = query;
        return Unit.INSTANCE;
    }
}
