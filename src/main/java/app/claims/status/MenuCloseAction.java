/*
 * Clears the fragment's horizontal menu items, and does nothing when the fragment has no binding
 * or the binding has no menu view.
 */
package app.claims.status;

import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;

import kotlin.Unit;

import app.databinding.DetailsBindingBase;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MenuCloseAction extends Lambda implements Function0 {

    public final TransactionDetailsFragment fragment;

    public MenuCloseAction(TransactionDetailsFragment transactionDetailsFragment) {
        super(0);
        fragment = transactionDetailsFragment;
    }

    @Override
    public final Object invoke() {
        HorizontalMenuView menuView;
        DetailsBindingBase binding = fragment.binding;
        // The binding is read when the action is invoked, not when it was created, so a stored
        // action sees the fragment's current binding.
        if (!(binding == null || (menuView = binding.horizontalMenu) == null)) {
            menuView.clearMenuItems();
        }
        return Unit.INSTANCE;
    }
}
