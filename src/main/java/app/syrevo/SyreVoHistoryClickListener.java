/*
 * Handles the history, submit and paper-delivery buttons of the main tax-form screen according to
 * the request code. The history action passes the selected account's flex id and the saved spinner
 * position as navigation arguments. Submission uses the companion's selected account.
 */
package app.syrevo;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zenrador.fismobile.fragment.syrevo.SyreVoFragment;
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType;
import com.flex.fismobile.R;

import app.extensions.AppExtensionsKt;

public final class SyreVoHistoryClickListener implements View.OnClickListener {
    public final int requestCode;
    public final SyreVoFragment fragment;

    public SyreVoHistoryClickListener(SyreVoFragment fragment, int requestCode) {
        this.requestCode = requestCode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SyreVoFragment syreVoFragment = this.fragment;
        Context context;
        switch (requestCode) {
            case 0:
                context = syreVoFragment.requireContext();
                if (AppExtensionsKt.ensureNetwork(context)) {
                    Integer spinnerPosition = syreVoFragment.selection;
                    Bundle bundle;
                    // selection is set by AccountListCallback or AccountSelectedListener; while it
                    // is still null, navigation proceeds with a null bundle and neither argument.
                    // Example: selection 2 and flex id "A1" yield flexAccountId "A1" and
                    // spinnerPosition 2.
                    if (spinnerPosition != null) {
                        int position = spinnerPosition.intValue();
                        String flexAccountId = SyreVoFragment.Companion.getSelectedAccount().getFlexAccountId();
                        bundle = new Bundle();
                        bundle.putString("flexAccountId", flexAccountId);
                        bundle.putInt("spinnerPosition", position);
                    } else {
                        bundle = null;
                    }
                    AppExtensionsKt.navigateUnlessCurrent(syreVoFragment, R.id.historical_tax_forms_fragment, bundle, true);
                }
                break;
            case 1:
                context = syreVoFragment.requireContext();
                if (AppExtensionsKt.ensureNetwork(context)) {
                    // Submission is gated on the network; the paper choice below is not.
                    syreVoFragment.getViewModel().submitTaxForm(SyreVoFragment.Companion.getSelectedAccount());
                }
                break;
            default:
                syreVoFragment.selectDeliveryType(TaxFormType.PAPER);
                break;
        }
    }
}
