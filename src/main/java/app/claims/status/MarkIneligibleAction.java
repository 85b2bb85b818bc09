/*
 * Asks the user to confirm marking a transaction as ineligible by showing an alert through the
 * base activity, and MarkIneligibleConfirmHandler receives the chosen button.
 */
package app.claims.status;

import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment;

import app.dialog.AlertDialogFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.extensions.AppExtensionsKt;
import app.extensions.LocalizedStrings;

public final class MarkIneligibleAction extends Lambda implements Function0 {

    public final TransactionDetailsFragment fragment;

    public MarkIneligibleAction(TransactionDetailsFragment transactionDetailsFragment) {
        super(0);
        this.fragment = transactionDetailsFragment;
    }

    @Override
    public final Object invoke() {
        TransactionDetailsFragment transactionDetailsFragment = fragment;
        // Buttons are listed as No then Yes, so Yes has index 1, the only index
        // MarkIneligibleConfirmHandler acts on; reordering this array changes which answer
        // confirms.
        AppExtensionsKt.requireBaseActivity(transactionDetailsFragment).showFragmentDialog(AlertDialogFragment.Factory.newInstance(LocalizedStrings.get("mark_as_ineligible_desc"), null, new String[]{LocalizedStrings.get("No"), LocalizedStrings.get("Yes")}, true, true, AlertDialogFragment.Orientation.HORIZONTAL, new MarkIneligibleConfirmHandler(transactionDetailsFragment)), true);
        return Unit.INSTANCE;
    }
}
