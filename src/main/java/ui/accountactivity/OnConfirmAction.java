/*
 * Handles the result of a confirm dialog for one activity item. Only the value 1 acts: it marks
 * the fragment as ineligible-marked, submits the item to the filter state and clears the menu. Any
 * other value returns without changes.
 */
package ui.accountactivity;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.view.menu.HorizontalMenuView;

import app.databinding.FragmentAccountActivityBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Action to handle confirm dialog result.
 */
public final class OnConfirmAction extends Lambda implements Function1
{
    public final AccountDetailsDialogFragment fragment;
    public final AccountActivityItem item;

    public OnConfirmAction(AccountDetailsDialogFragment f, AccountActivityItem item)
    {
        super(1);
        this.fragment = f;
        this.item = item;
    }

    @Override
    public Object invoke(Object arg)
    {
        // The argument must be a Number; for example, 0 or -1 skip the whole block.
        int which = ((Number) arg).intValue();

        if (which == 1) {
            fragment.markedIneligible = true;

            AccountActivityItem aai = item;
            // A null item still sets the flag and clears the menu, but nothing is submitted.
            if (aai != null) {
                fragment.getFilterViewModel().adjudicatecard(aai);
            }

            // Clear the menu
            FragmentAccountActivityBinding b = fragment.binding;
            // A missing binding or menu view only skips the clearing; the flag and the submit have
            // already happened.
            if (b != null) {
                HorizontalMenuView v = b.menuView;
                if (v != null) {
                    v.clearMenuItems();
                    return Unit.INSTANCE;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
