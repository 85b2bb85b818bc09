/*
 * When invoked, stores a new search query on the adapter. SearchFilter reads it on the next
 * computeItems, where an empty string keeps every transaction.
 */
package app.claims.status;

import gf.UnitCallback;

import qf.VoidCallback;

import rf.LambdaBase;

public final class SetSearchQueryAction extends LambdaBase implements VoidCallback {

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
        return UnitCallback.INSTANCE;
    }
}
