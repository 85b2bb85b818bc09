/*
 * Clears the fragment's horizontal menu items, and does nothing when the fragment has no binding
 * or the binding has no menu view.
 */
package app.claims.status;

import com.zenrador.fismobile.fragment.transactions.TransactionDetailsFragment;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;

import gf.UnitCallback;

import app.databinding.DetailsBindingBase;

import qf.VoidCallback;

import rf.LambdaBase;

public final class MenuCloseAction extends LambdaBase implements VoidCallback {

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
        return UnitCallback.INSTANCE;
    }
}
