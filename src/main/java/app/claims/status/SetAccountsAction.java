/*
 * When invoked, assigns a list of accounts to the adapter. It does not rebind rows, so rows pick
 * up the new list on their next onBindViewHolder.
 */
package app.claims.status;

import com.zenrador.fismobile.repository.model.account.Account;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class SetAccountsAction extends Lambda<Unit> implements Function0<Unit> {

    public final TransactionListAdapter adapter;
    public final List<Account> accounts;

    public SetAccountsAction(TransactionListAdapter transactionListAdapter, List<Account> list) {
        super(0);
        this.adapter = transactionListAdapter;
        this.accounts = list;
    }

    @Override
    public final Unit invoke() {
        adapter.accounts = accounts;
        return Unit.INSTANCE;
    }
}
