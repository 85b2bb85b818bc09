/*
 * Zero-argument callback that empties the details fragment's menu view; ShowReceiptDialogAction
 * hands one to the receipt dialog.
 */
package ui.accountactivity;

import databinding.AccountActivityDetailsBinding;

import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;

import lang.UnitCallback;

import functions.VoidCallback;

import runtime.Lambda;

/**
 * Clears the menu of the details fragment.
 */
public final class DismissDialogAction extends Lambda implements VoidCallback
{
    public final AccountActivityDetailsFragment fragment;

    public DismissDialogAction(AccountActivityDetailsFragment f)
    {
        super(0);
        this.fragment = f;
    }

    @Override
    public Object invoke()
    {
        // A null binding or a null menu view makes this a no-op that still returns normally, so it
        // can run whenever the binding is absent.
        AccountActivityDetailsBinding b = fragment.binding;
        if (b != null) {
            HorizontalMenuView v = b.menuView;
            if (v == null) {
                return UnitCallback.INSTANCE;
            }

            v.clearMenuItems();
            return UnitCallback.INSTANCE;
        }
        return UnitCallback.INSTANCE;
    }
}
