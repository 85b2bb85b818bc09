/*
 * Handles a click on a transaction row: once ensureNetwork passes, it forwards the row's
 * transaction and matched account to the adapter's onTransactionAction callback.
 */
package app.claims.status;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.transaction.Transaction;

import kotlin.jvm.internal.Intrinsics;

import app.extensions.AppExtensionsKt;

public final class TransactionItemClickListener implements View.OnClickListener {

    public final TransactionViewHolder holder;

    public final TransactionListAdapter adapter;

    public final Transaction transaction;

    /**
     * May be null when no account in the adapter's list matched the transaction's flex key; it is
     * passed on as is.
     */
    public final Account account;

    public TransactionItemClickListener(TransactionViewHolder transactionViewHolder, TransactionListAdapter transactionListAdapter, Transaction transaction, Account account) {
        this.holder = transactionViewHolder;
        this.adapter = transactionListAdapter;
        this.transaction = transaction;
        this.account = account;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = holder;
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        TransactionListAdapter transactionListAdapter = adapter;
        Intrinsics.checkNotNullParameter(transactionListAdapter, "this$0");
        Transaction transaction = this.transaction;
        Intrinsics.checkNotNullParameter(transaction, "$transaction");
        // The context comes from the row's item view, so no fragment reference is needed to check
        // the network.
        Context context = viewHolder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
        if (AppExtensionsKt.ensureNetwork(context)) {
            transactionListAdapter.onTransactionAction.invoke(transaction, account);
        }
    }
}
