/*
 * Routes a horizontal menu choice on the transaction details screen. Adding a receipt leads to the
 * receipt dialog and marking as ineligible leads to the confirmation alert, each handed to
 * runIfNetworkAvailable.
 */
package app.claims.status;

import android.content.Context;

import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment;

import kotlin.Unit;

import menu.HorizontalMenuItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.accountactivity.AccountActivityMenuAction;

import app.extensions.AppExtensionsKt;

public final class MenuSelectionHandler extends Lambda implements Function1 {

    public final TransactionDetailsFragment fragment;

    public MenuSelectionHandler(TransactionDetailsFragment transactionDetailsFragment) {
        super(1);
        this.fragment = transactionDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        HorizontalMenuItem horizontalMenuItem = (HorizontalMenuItem) obj;
        Intrinsics.checkNotNullParameter(horizontalMenuItem, "it");
        AccountActivityMenuAction accountActivityMenuAction = AccountActivityMenuAction.ADD_RECEIPT;
        TransactionDetailsFragment transactionDetailsFragment = this.fragment;
        Object action = horizontalMenuItem.getTag();
        // Actions are compared by identity with the enum constants; any other action falls through
        // and nothing happens.
        if (action == accountActivityMenuAction) {
            Context requireContext = transactionDetailsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // The action object is created here, but runIfNetworkAvailable decides whether it is
            // invoked.
            AppExtensionsKt.runIfNetworkAvailable(requireContext, new ReceiptDialogAction(transactionDetailsFragment));
        } else if (action == AccountActivityMenuAction.MARK_AS_INELIGIBLE) {
            Context requireContext2 = transactionDetailsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            AppExtensionsKt.runIfNetworkAvailable(requireContext2, new MarkIneligibleAction(transactionDetailsFragment));
        }
        return Unit.INSTANCE;
    }
}
