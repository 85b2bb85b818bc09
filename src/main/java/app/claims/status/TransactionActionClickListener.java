/*
 * Handles a click on a transaction's receipt action: it checks the network and then asks the
 * owning TransactionDetailsFragment to upload a receipt.
 */
package app.claims.status;

import android.content.Context;
import android.view.View;

import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment;
import com.zenrador.fismobile.repository.model.transaction.Transaction;

import kotlin.jvm.internal.Intrinsics;

import app.extensions.AppExtensionsKt;

public final class TransactionActionClickListener implements View.OnClickListener {

    public final TransactionDetailsFragment fragment;

    public final Transaction transaction;
    public final boolean enabled;

    public TransactionActionClickListener(TransactionDetailsFragment transactionDetailsFragment, Transaction transaction, boolean z) {
        this.fragment = transactionDetailsFragment;
        this.transaction = transaction;
        this.enabled = z;
    }

    @Override
    public final void onClick(View view) {
        TransactionDetailsFragment transactionDetailsFragment = fragment;
        Intrinsics.checkNotNullParameter(transactionDetailsFragment, "this$0");
        Transaction transaction = this.transaction;
        Intrinsics.checkNotNullParameter(transaction, "$transaction");
        Context requireContext = transactionDetailsFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // When ensureNetwork returns false, the click does nothing here. previewType and
        // previewCode are read from the fragment at click time, not when the listener was built,
        // and enabled is passed through unchanged.
        if (AppExtensionsKt.ensureNetwork(requireContext)) {
            transactionDetailsFragment.uploadReceipt(transaction, enabled, transactionDetailsFragment.previewType, transactionDetailsFragment.previewCode);
        }
    }
}
