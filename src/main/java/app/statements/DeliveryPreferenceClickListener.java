/*
 * Handles clicks on a StatementsDeliveryPreferenceFragment, with the action code fixed at
 * construction. Action 0 leaves the screen by popping the back stack of the parent fragment's
 * child manager. Action 1 changes only the selected delivery type. Every other code reads the
 * static StatementFragment.selectedAccount and launches one of two jobs on the delivery view model
 * in its view-model scope. The choice depends on whether the account's flex account id is empty.
 */
package app.statements;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.coroutines.CoroutineScopeUtils;
import app.extensions.AppExtensionsKt;
import app.taxform.DataPartnerIdLambda;
import app.taxform.PdfReaderCheckLambda;
import app.taxform.StatementDeliveryViewModel;

import com.zenrador.fismobile.fragment.statement.StatementFragment;
import com.zenrador.fismobile.fragment.statement.StatementsDeliveryPreferenceFragment;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType;

import kotlinx.coroutines.CoroutineScope;

/**
 * Handles click events for the Delivery Preferences Fragment.
 *
 * <p>Action 0 pops the back stack of the parent fragment when
 * {@code AppExtensionsKt.ensureNetwork} allows it, 1 selects electronic delivery,
 * and the default one starts a job on the delivery view model, with the selected
 * account's flex account id when it is not empty.</p>
 */
public final class DeliveryPreferenceClickListener implements View.OnClickListener {
    public final StatementsDeliveryPreferenceFragment fragment;
    /**
     * Action code: 0 pops the back stack, 1 selects electronic delivery, and any other value
     * starts a view-model job.
     */
    public final int action;

    public DeliveryPreferenceClickListener(final StatementsDeliveryPreferenceFragment fragment, final int action) {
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
                    // The pop goes through the parent's child fragment manager rather than this
                    // fragment's own, so this screen is expected to be a child of another
                    // fragment. With no parent, the click does nothing.
                    Fragment parentFragment = fragment.getParentFragment();
                    if (parentFragment != null) {
                        FragmentManager childFragmentManager = parentFragment.getChildFragmentManager();
                        if (childFragmentManager != null) {
                            childFragmentManager.popBackStack();
                        }
                    }
                }
            }
            case 1 -> fragment.selectDeliveryType(StatementDeliveryType.ELECTRONIC);
            // Reached for every code other than 0 and 1.
            default -> {
                Account account = StatementFragment.selectedAccount;
                String flexAccountId = account.getFlexAccountId();
                // A non-empty id such as "12" starts the data partner id job with that id. An
                // empty id "" has length 0 and starts the PDF reader check instead.
                if (flexAccountId.length() > 0) {
                    StatementDeliveryViewModel viewModel = fragment.getDeliveryViewModel();
                    CoroutineScope scope = CoroutineScopeUtils.viewModelScope(viewModel);
                    DataPartnerIdLambda block = new DataPartnerIdLambda(viewModel, flexAccountId, null);
                    // Launched through the view model's dataPartnerIdJob field, which is separate
                    // from the pdfReaderCheckJob used in the other branch.
                    viewModel.dataPartnerIdJob.launch(scope, block);
                } else {
                    StatementDeliveryViewModel viewModel = fragment.getDeliveryViewModel();
                    CoroutineScope scope = CoroutineScopeUtils.viewModelScope(viewModel);
                    PdfReaderCheckLambda block = new PdfReaderCheckLambda(viewModel, null);
                    viewModel.pdfReaderCheckJob.launch(scope, block);
                }
            }
        }
    }
}
