/*
 * Handles one button of the delivery-preference screen, choosing between a tax-form submission
 * through the view model and a change of the fragment's delivery type.
 */
package app.syrevo;

import android.content.Context;
import android.view.View;

import com.zenrador.fismobile.fragment.syrevo.SyreVoDeliveryPreferenceFragment;
import com.zenrador.fismobile.fragment.syrevo.SyreVoFragment;
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType;

import app.extensions.AppExtensionsKt;

import app.taxform.TaxFormViewModel;

/**
 * Code 0 submits the form for the account held in SyreVoFragment.selectedAccount. Any other code
 * only switches the chosen delivery type to paper.
 */
public final class PaperDeliveryClickListener implements View.OnClickListener {
    public final int requestCode;
    public final SyreVoDeliveryPreferenceFragment fragment;

    public PaperDeliveryClickListener(SyreVoDeliveryPreferenceFragment fragment, int requestCode) {
        this.requestCode = requestCode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SyreVoDeliveryPreferenceFragment syreVoDeliveryPreferenceFragment = this.fragment;
        switch (requestCode) {
            case 0:
                Context context = syreVoDeliveryPreferenceFragment.requireContext();
                // Only the submission waits on ensureNetwork; the paper switch below runs without
                // a check.
                if (AppExtensionsKt.ensureNetwork(context)) {
                    TaxFormViewModel taxFormViewModel = syreVoDeliveryPreferenceFragment.viewModel();
                    // The account is read from the static field at click time, not captured when
                    // the listener was built.
                    taxFormViewModel.submitTaxForm(SyreVoFragment.selectedAccount);
                }
                break;
            default:
                // Every code other than 0 lands here.
                syreVoDeliveryPreferenceFragment.setDeliveryType(TaxFormType.PAPER);
                break;
        }
    }
}
