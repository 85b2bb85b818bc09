/*
 * Handles four actions on the medicine cabinet screen, picked by the code given at construction.
 * Code 0 asks the fragment for the location, and code 1 opens a radius picker whose result goes to
 * a SwitchObserver. Code 2 prepares the shared drugs view model and opens prescription search. It
 * also installs a listener with code 3, so the next click the drugs view model reports runs the
 * default branch. That branch fills the prescription form in add mode from the selected drug and
 * opens the add-prescription screen.
 */
package ui.zenvilio.handlers;

import android.view.View;

import androidx.databinding.ObservableField;

import app.callbacks.SwitchObserver;
import analytics.AnalyticsEvents;
import analytics.AnalyticsTracker2;
import app.viewmodel.drug.DrugsViewModel;
import picker.OptionPickerDialogs;
import app.zenvilio.ZenviLioPrescription;
import app.zenvilio.PrescriptionFormMode;

import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment;
import com.zenrador.fismobile.repository.model.drugs.Drug;
import com.flex.fismobile.R;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import java.util.List;

import app.extensions.AppExtensionsKt;

public final class ZenviLioClickListener implements View.OnClickListener {
    public final int action;
    public final ZenviLioFragment fragment;

    public ZenviLioClickListener(ZenviLioFragment zenviLioFragment, int i) {
        this.action = i;
        this.fragment = zenviLioFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        ZenviLioFragment zenviLioFragment = this.fragment;
        switch (i) {
            case 0:
                {
                    zenviLioFragment.requestLocation();
                    return;
                }
            case 1:
                {
                    // The choices come from the distance_list resource, and the view model's
                    // current radius is passed to the picker along with them.
                    String[] stringArray = zenviLioFragment.getResources().getStringArray(R.array.distance_list);
                    List list = ArraysKt.asList(stringArray);
                    AnalyticsTracker2.logEvent(AppExtensionsKt.requireBaseActivity(zenviLioFragment).getAnalytics(),
                            AnalyticsEvents.MEDICINE_CABINET_RADIUS);
                    OptionPickerDialogs.showOptionPicker(zenviLioFragment, R.string.medicine_cabinet_radius,
                            R.string.medicine_cabinet_radius_template, list,
                            (String) zenviLioFragment.getViewModel().radius.get())
                            .getResult()
                            .observe(zenviLioFragment.getViewLifecycleOwner(),
                                    new SwitchObserver(10, zenviLioFragment));
                    return;
                }
            case 2:
                {
                    // The shared drugs view model is reset before navigating, so the search screen
                    // shows the add-prescription prompt with an empty query.
                    zenviLioFragment.getDrugsViewModel().getSearchHint()
                            .set(zenviLioFragment.getString(R.string.medicine_cabinet_add_prescription_prompt));
                    zenviLioFragment.getDrugsViewModel().getSearchField().set("");
                    // Any code other than 0, 1 or 2 falls to the default branch, so code 3 here
                    // means filling the prescription form.
                    zenviLioFragment.getDrugsViewModel().setClickListener(
                            new ZenviLioClickListener(zenviLioFragment, 3));
                    DrugsViewModel drugsViewModel = zenviLioFragment.getDrugsViewModel();
                    PrescriptionSearchNavigator navigator = new PrescriptionSearchNavigator(zenviLioFragment);
                    // The navigator lets the drugs view model reopen prescription search later on
                    // this same fragment.
                    drugsViewModel.onSearchNavigation = navigator;
                    AnalyticsTracker2.logEvent(AppExtensionsKt.requireBaseActivity(zenviLioFragment).getAnalytics(),
                            AnalyticsEvents.MEDICINE_CABINET_ADD_PRESCRIPTION);
                    AppExtensionsKt.navigateUnlessCurrent(zenviLioFragment, R.id.prescription_search_fragment,
                            null, true);
                    return;
                }
            default:
                {
                    ZenviLioPrescription form = zenviLioFragment.getViewModel().prescriptionForm;
                    // Setting add mode and clearing the id marks the form as a new prescription
                    // rather than an edit of a stored one.
                    PrescriptionFormMode mode = PrescriptionFormMode.ADD;
                    form.setActionMode(mode);
                    form.setPrescriptionId(null);
                    Object selectedDrug = zenviLioFragment.getDrugsViewModel().getSelectedDrug().get();
                    ObservableField drugField = form.getPrescriptionDrug();
                    // The drug is copied into the form first, because the generic check below
                    // reads it back from the form field.
                    drugField.set(selectedDrug);
                    // Price and days are reset so that values from an earlier prescription do not
                    // carry over.
                    form.getPrescriptionPrice().set(0.0);
                    Drug drug = (Drug) drugField.get();
                    String type;
                    boolean isGeneric;
                    if (drug != null && (type = drug.getType()) != null) {
                        // The type match ignores case. For example, type "GENERIC" or "generic"
                        // marks the drug as generic, while "Brand", a null drug or a null type
                        // leaves it false.
                        isGeneric = StringsKt.equals(type, "Generic", true);
                    } else {
                        isGeneric = false;
                    }
                    form.isGenericDrug().set(isGeneric);
                    form.getPrescriptionDays().set("");
                    AnalyticsTracker2.logEvent(AppExtensionsKt.requireBaseActivity(zenviLioFragment).getAnalytics(),
                            AnalyticsEvents.MEDICINE_CABINET_PRESCRIPTION_FORM);
                    AppExtensionsKt.navigateUnlessCurrent(zenviLioFragment, R.id.add_prescription_fragment,
                            null, true);
                    return;
                }
        }
    }
}
