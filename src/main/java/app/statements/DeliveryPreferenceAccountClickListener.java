/*
 * Handles clicks on a StatementsDeliveryPreferenceFragment, with the action code fixed at
 * construction. Action 0 reads the account that the static StatementFragment.selectedAccount holds
 * at click time, which AccountSelectionListener sets when an account is picked. It then passes
 * that account to the fragment's delivery view model. Every other code changes only the fragment's
 * selected delivery type.
 */
package app.statements;

import android.content.Context;
import android.view.View;

import app.extensions.AppExtensionsKt;
import app.taxform.StatementDeliveryViewModel;

import com.zenrador.fismobile.fragment.statement.StatementFragment;
import com.zenrador.fismobile.fragment.statement.StatementsDeliveryPreferenceFragment;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType;

/**
 * Handles further click events for the Delivery Preferences Fragment.
 *
 * <p>Action 0 loads the delivery preference of the selected account when
 * {@code AppExtensionsKt.ensureNetwork} allows it, and the default one
 * selects electronic and mail delivery.</p>
 */
public final class DeliveryPreferenceAccountClickListener implements View.OnClickListener {
    public final StatementsDeliveryPreferenceFragment fragment;

    /**
     * Action code: 0 loads the preference, and any other value selects electronic and mail
     * delivery. The value is not range-checked.
     */
    public final int action;

    public DeliveryPreferenceAccountClickListener(final StatementsDeliveryPreferenceFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final var fragment = this.fragment;
        switch (this.action) {
            case 0 -> {
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // the network check needs an attached fragment.
                Context context = fragment.requireContext();
                if (AppExtensionsKt.ensureNetwork(context)) {
                    StatementDeliveryViewModel viewModel = fragment.getDeliveryViewModel();
                    Account account = StatementFragment.selectedAccount;
                    viewModel.loadDeliveryPreference(account);
                }
            }
            // Catches every code except 0, so action 1 and action 7 both select
            // ELECTRONIC_AND_MAIL.
            default -> fragment.selectDeliveryType(StatementDeliveryType.ELECTRONIC_AND_MAIL);
        }
    }
}
