/*
 * Zero-argument callback that empties the details fragment's menu view; ShowReceiptDialogAction
 * hands one to the receipt dialog.
 */
package ui.accountactivity;

import app.databinding.FragmentAccountActivityDetailsBinding;

import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Clears the menu of the details fragment.
 */
public final class DismissDialogAction extends Lambda implements Function0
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
        FragmentAccountActivityDetailsBinding b = fragment.binding;
        if (b != null) {
            HorizontalMenuView v = b.menuView;
            if (v == null) {
                return Unit.INSTANCE;
            }

            v.clearMenuItems();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
