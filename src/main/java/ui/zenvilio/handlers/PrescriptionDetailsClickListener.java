/*
 * Handles the two buttons of the prescription details screen, chosen by the action code given at
 * construction. Code 0 deletes the shown prescription through the view model, but only when the
 * network check passes. Any other code logs an analytics event and opens the drug search graph
 * with the current prescription in its arguments.
 */
package ui.zenvilio.handlers;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import analytics.AnalyticsEvents;
import analytics.AnalyticsTracker2;
import app.zenvilio.PrescriptionViewModel;

import app.coroutines.CoroutineScopeUtils;

import com.zenrador.fismobile.fragment.zenvilio.PrescriptionDetailsFragment;
import com.zenrador.fismobile.repository.model.drugs.Prescription;
import com.flex.fismobile.R;

import java.io.Serializable;

import kotlinx.coroutines.CoroutineScope;

import app.extensions.AppExtensionsKt;

public final class PrescriptionDetailsClickListener implements View.OnClickListener {
    public final int action;
    public final PrescriptionDetailsFragment fragment;

    public PrescriptionDetailsClickListener(PrescriptionDetailsFragment prescriptionDetailsFragment, int i) {
        this.action = i;
        this.fragment = prescriptionDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        PrescriptionDetailsFragment prescriptionDetailsFragment = this.fragment;
        switch (i) {
            case 0:
                {
                    Context context = prescriptionDetailsFragment.requireContext();
                    // ensureNetwork gates the delete, and when it returns false nothing further
                    // happens here.
                    if (AppExtensionsKt.ensureNetwork(context)) {
                        PrescriptionViewModel viewModel = prescriptionDetailsFragment.getViewModel();
                        Prescription prescription = viewModel.prescription;
                        // With no loaded prescription, or a prescription without an id, the click
                        // does nothing.
                        if (prescription != null) {
                            String id = prescription.getId();
                            if (id != null) {
                                viewModel.deletePrescription(id);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    AnalyticsTracker2.logEvent(AppExtensionsKt.requireBaseActivity(prescriptionDetailsFragment).getAnalytics(),
                            AnalyticsEvents.PRESCRIPTION_DETAILS_DRUG_SEARCH);
                    // Unlike the delete path, this path has no network check, and it passes the
                    // prescription along even when it is null.
                    Prescription prescription = prescriptionDetailsFragment.getViewModel().prescription;
                    Bundle bundle = new Bundle();
                    // The branch depends on Prescription's declared type. If that type is neither
                    // Parcelable nor Serializable, the key is simply left out, with no exception,
                    // unlike the pharmacy search arguments.
                    if (Parcelable.class.isAssignableFrom(Prescription.class)) {
                        bundle.putParcelable("selectedPrescription", prescription);
                    } else if (Serializable.class.isAssignableFrom(Prescription.class)) {
                        bundle.putSerializable("selectedPrescription", (Serializable) (Object) prescription);
                    }
                    // The bundle holds only the "selectedPrescription" entry, so the destination
                    // must read that exact key.
                    AppExtensionsKt.navigateUnlessCurrent(prescriptionDetailsFragment, R.id.drug_search_graph, bundle, true);
                    return;
                }
        }
    }
}
