/*
 * Routes clicks on the main tax-form screen by the request code fixed at construction: loading the
 * delivery preference, leaving or re-observing the screen, choosing email, or starting the
 * data-partner lookup with a PDF-reader fallback. Apart from the email choice, each action runs
 * only when ensureNetwork reports true.
 */
package app.syrevo;

import android.content.Context;
import android.view.View;

import com.zenrador.fismobile.fragment.syrevo.SyreVoFragment;
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType;

import app.extensions.AppExtensionsKt;


import kotlin.Unit;

import app.taxform.TaxFormViewModel;


public final class SyreVoClickListener implements View.OnClickListener {
    public final int requestCode;
    public final SyreVoFragment fragment;

    public SyreVoClickListener(SyreVoFragment fragment, int requestCode) {
        this.requestCode = requestCode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SyreVoFragment syreVoFragment = this.fragment;
        Context context;
        Unit unitCallback;
        switch (requestCode) {
            case 0:
                context = syreVoFragment.requireContext();
                if (AppExtensionsKt.ensureNetwork(context)) {
                    syreVoFragment.loadDeliveryPreference();
                }
                break;
            case 1:
                context = syreVoFragment.requireContext();
                if (AppExtensionsKt.ensureNetwork(context)) {
                    // When the screen was opened from the notification center, it navigates up
                    // instead of re-running observeSyreVo.
                    if (syreVoFragment.fromNotificationCenter) {
                        androidx.navigation.fragment.NavHostFragment.findNavController(syreVoFragment).navigateUp();
                    } else {
                        syreVoFragment.observeSyreVo();
                    }
                }
                break;
            case 2:
                // No network check here, unlike the other codes.
                syreVoFragment.selectDeliveryType(TaxFormType.EMAIL);
                break;
            default:
                context = syreVoFragment.requireContext();
                if (AppExtensionsKt.ensureNetwork(context)) {
                    // Same choice as the delivery-preference screen's default branch, but made
                    // through the view model's loadDataPartnerId and checkPdfReader calls
                    // directly. Example: flex id "A1" loads the data partner id; an empty id
                    // becomes null and only checkPdfReader runs.
                    String flexAccountId = SyreVoFragment.Companion.getSelectedAccount().getFlexAccountId();
                    if (flexAccountId.length() == 0) {
                        flexAccountId = null;
                    }
                    if (flexAccountId != null) {
                        TaxFormViewModel mViewModel = syreVoFragment.getViewModel();
                        mViewModel.loadDataPartnerId(flexAccountId);
                        // unitCallback only signals that the lookup ran, which suppresses the
                        // fallback below.
                        unitCallback = Unit.INSTANCE;
                    } else {
                        unitCallback = null;
                    }
                    // Fall back when the account has no flex account id
                    if (unitCallback == null) {
                        TaxFormViewModel mViewModel = syreVoFragment.getViewModel();
                        mViewModel.checkPdfReader();
                    }
                }
                break;
        }
    }
}
