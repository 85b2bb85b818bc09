/*
 * Receives the button index chosen in the mark-as-ineligible confirmation dialog. On confirmation
 * it sets the static markAsIneligibleEnabled flag, asks the spinner view model to mark the item
 * ineligible and clears the horizontal menu so that no further actions are offered. Any other
 * index does nothing.
 */
package ui.accountactivity;

import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;

import app.databinding.FragmentAccountActivityDetailsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MarkIneligibleConfirmHandler extends Lambda implements Function1 {
    public final AccountActivityDetailsFragment fragment;

    public MarkIneligibleConfirmHandler(AccountActivityDetailsFragment accountActivityDetailsFragment) {
        super(1);
        this.fragment = accountActivityDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The index is read as an int and widened to long. For example, tapping No gives 0 and the
        // whole block is skipped.
        long longValue = ((Number) obj).intValue();
        // Index 1 is the "Yes" button of the confirmation dialog.
        if (longValue == 1) {
            // The flag is static, so it is shared by every AccountActivityDetailsFragment and
            // stays set after this handler returns.
            AccountActivityDetailsFragment.markAsIneligibleEnabled = true;
            AccountActivityItem accountActivityDetail = this.fragment.getArgs().accountActivityItem;
            // A null item skips only the marking call; the flag is still set and the menu is still
            // cleared.
            if (accountActivityDetail != null) {
                this.fragment.getSpinnerViewModel().adjudicatecard(accountActivityDetail);
            }
            FragmentAccountActivityDetailsBinding binding = this.fragment.binding;
            // Either the binding or its menu may be null, and in both cases clearing the menu is
            // simply skipped.
            if (binding != null) {
                HorizontalMenuView horizontalMenuView = binding.menuView;
                if (horizontalMenuView != null) {
                    horizontalMenuView.clearMenuItems();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
