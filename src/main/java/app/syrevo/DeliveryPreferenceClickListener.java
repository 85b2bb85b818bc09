/*
 * Dispatches clicks on the delivery-preference screen by the request code fixed at construction.
 * Code 0 acts on the parent fragment's child fragment manager, code 1 sets email delivery, and any
 * other code starts one of two coroutine jobs on the tax-form view model, depending on whether the
 * selected account has a flex account id. The branches for code 0 and the default act only when
 * ensureNetwork reports true for the fragment's context.
 */
package app.syrevo;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zenrador.fismobile.fragment.syrevo.SyreVoDeliveryPreferenceFragment;
import com.zenrador.fismobile.fragment.syrevo.SyreVoFragment;
import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType;

import app.extensions.AppExtensionsKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import app.taxform.DataPartnerIdContinuation;
import app.taxform.PdfReaderCheckContinuation;
import app.taxform.TaxFormViewModel;

import app.coroutines.CoroutineScopeUtils;

public final class DeliveryPreferenceClickListener implements View.OnClickListener {
    public final int requestCode;
    public final SyreVoDeliveryPreferenceFragment fragment;

    public DeliveryPreferenceClickListener(SyreVoDeliveryPreferenceFragment fragment, int requestCode) {
        this.requestCode = requestCode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SyreVoDeliveryPreferenceFragment syreVoDeliveryPreferenceFragment = this.fragment;
        Context context;
        Unit unitCallback;
        switch (requestCode) {
            case 0:
                context = syreVoDeliveryPreferenceFragment.requireContext();
                if (AppExtensionsKt.ensureNetwork(context)) {
                    Fragment parentFragment = syreVoDeliveryPreferenceFragment.getParentFragment();
                    // Nothing happens if the fragment has no parent or the manager is null.
                    if (parentFragment != null) {
                        FragmentManager childFragmentManager = parentFragment.getChildFragmentManager();
                        if (childFragmentManager != null) {
                            childFragmentManager.R();
                        }
                    }
                }
                break;
            case 1:
                // Email selection runs without a network check.
                syreVoDeliveryPreferenceFragment.setDeliveryType(TaxFormType.EMAIL);
                break;
            default:
                context = syreVoDeliveryPreferenceFragment.requireContext();
                if (AppExtensionsKt.ensureNetwork(context)) {
                    // Reads SyreVoFragment.selectedAccount at click time, so it uses whichever
                    // account the field holds then.
                    Account selectedAccount = SyreVoFragment.selectedAccount;
                    String flexAccountId = selectedAccount.getFlexAccountId();
                    // An empty id is treated as missing. Example: id "" becomes null, unitCallback
                    // stays null, and the PDF-reader check is launched instead of the data-partner
                    // lookup.
                    if (flexAccountId.length() == 0) {
                        flexAccountId = null;
                    }
                    if (flexAccountId != null) {
                        TaxFormViewModel taxFormViewModel = syreVoDeliveryPreferenceFragment.viewModel();
                        CoroutineScope coroutineScope = CoroutineScopeUtils.viewModelScope(taxFormViewModel);
                        DataPartnerIdContinuation dataPartnerIdContinuation = new DataPartnerIdContinuation(taxFormViewModel, flexAccountId, null);
                        // The continuation carries the view model and the id; the job is launched
                        // through dataPartnerIdResult in the scope that
                        // CoroutineScopeUtils.viewModelScope returns for this view model.
                        taxFormViewModel.dataPartnerIdResult.launch(coroutineScope, dataPartnerIdContinuation);
                        // Unit.INSTANCE only marks that the lookup branch ran, so the block below
                        // is skipped.
                        unitCallback = Unit.INSTANCE;
                    } else {
                        unitCallback = null;
                    }
                    // Fall back when the account has no flex account id
                    if (unitCallback == null) {
                        TaxFormViewModel taxFormViewModel = syreVoDeliveryPreferenceFragment.viewModel();
                        CoroutineScope coroutineScope = CoroutineScopeUtils.viewModelScope(taxFormViewModel);
                        PdfReaderCheckContinuation pdfReaderCheckContinuation = new PdfReaderCheckContinuation(taxFormViewModel, null);
                        taxFormViewModel.pdfReaderCheckResult.launch(coroutineScope, pdfReaderCheckContinuation);
                    }
                }
                break;
        }
    }
}
