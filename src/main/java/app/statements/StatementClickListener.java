package app.statements;

import android.content.Context;
import android.view.View;

import app.extensions.AppExtensionsKt;

import com.zenrador.fismobile.fragment.statement.StatementFragment;
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType;


/**
 * Click listener for the buttons of a `StatementFragment`; {@code action} selects the button.
 *
 * <p>Actions 0, 2 and the default one only run when {@code AppExtensionsKt.ensureNetwork}
 * allows it. Action 0 closes the screen, 1 selects electronic delivery, 2 prints the
 * statement, and the default one starts a job on the delivery view model, with the
 * account's flex account id when it is not empty.</p>
 *
 * @see StatementFragment
 */
public final class StatementClickListener implements View.OnClickListener {
    public final StatementFragment fragment;
    /**
     * Any value other than 0, 1 or 2 runs the default branch.
     */
    public final int action;

    public StatementClickListener(final StatementFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final var fragment = this.fragment;
        switch (this.action) {
            case 0 -> {
                Context context = fragment.requireContext();
                if (AppExtensionsKt.ensureNetwork(context)) {
                    // This flag chooses between popping the navigation back stack and calling
                    // close().
                    if (fragment.getOpenedFromNotification()) {
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
                    } else {
                        fragment.closePreferences();
                    }
                }
            }
            // Action 1 runs without the network check.
            case 1 -> fragment.selectDeliveryType(StatementDeliveryType.ELECTRONIC);
            case 2 -> {
                Context context = fragment.requireContext();
                if (AppExtensionsKt.ensureNetwork(context)) {
                    fragment.openPreferences();
                }
            }
            default -> {
                Context context = fragment.requireContext();
                if (AppExtensionsKt.ensureNetwork(context)) {
                    // The account comes from StatementFragment.Companion.getSelectedAccount().
                    String flexAccountId = StatementFragment.Companion.getSelectedAccount().getFlexAccountId();
                    // An empty flex account id starts the PDF reader check job instead of the data
                    // partner id job.
                    if (flexAccountId.length() > 0) {
                        fragment.getDeliveryViewModel().loadDataPartnerId(flexAccountId);
                    } else {
                        fragment.getDeliveryViewModel().checkPdfReader();
                    }
                }
            }
        }
    }
}
