/*
 * Builds the receipt dialog from the upload view model with the fragment's capture, gallery and
 * document launchers, and shows it in the child fragment manager under the tag ReceiptDialog.
 */
package app.claims.status;

import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import receipt.dialog.ReceiptDialogViewModel;

public final class ReceiptDialogAction extends Lambda implements Function0 {

    public final TransactionDetailsFragment fragment;

    public ReceiptDialogAction(TransactionDetailsFragment transactionDetailsFragment) {
        super(0);
        this.fragment = transactionDetailsFragment;
    }

    @Override
    public final Object invoke() {
        // A MenuCloseAction is handed to the dialog so that it can clear this fragment's
        // horizontal menu; createDialog decides when it runs.
        TransactionDetailsFragment transactionDetailsFragment = fragment;
        transactionDetailsFragment.getUploadViewModel().createDialog(transactionDetailsFragment.captureLauncher, transactionDetailsFragment.galleryLauncher, transactionDetailsFragment.documentLauncher, new MenuCloseAction(transactionDetailsFragment)).show(transactionDetailsFragment.getChildFragmentManager(), "ReceiptDialog");
        return Unit.INSTANCE;
    }
}
