/*
 * Handles three buttons on the medicine cabinet screen, chosen by the action code. Code 0 finishes
 * onboarding, but first asks for confirmation in an alert dialog when the participant has no
 * prescriptions and onboarding is set; the answer comes back through ZenviLioConfirmListener. Code
 * 1 opens pharmacy name search in EDIT mode when the participant already has a pharmacy, and in
 * ADD mode otherwise. Any other code opens the saving card screen. Codes 0 and 2 need the network
 * check to pass, and code 1 runs without it.
 */
package ui.zenvilio.handlers;

import android.content.Context;
import android.view.View;

import app.callbacks.BaseActivity;
import analytics.AnalyticsEvents;
import analytics.AnalyticsTracker2;
import app.dialog.AlertDialogFragment;

import com.zenrador.fismobile.fragment.zenvilio.CreationMode;
import com.zenrador.fismobile.fragment.zenvilio.ZenviLioFragment;
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant;
import com.zenrador.fismobile.repository.model.drugs.Prescription;
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy;
import com.flex.fismobile.R;

import kotlin.collections.EmptyList;

import java.util.Collection;
import java.util.List;

import app.extensions.AppExtensionsKt;

public final class ZenviLioActionClickListener implements View.OnClickListener {
    public final int action;
    public final ZenviLioFragment fragment;

    public ZenviLioActionClickListener(ZenviLioFragment zenviLioFragment, int i) {
        this.action = i;
        this.fragment = zenviLioFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        // Used only as the null pharmacy when action 1 finds no participant.
        Pharmacy pharmacy = null;
        ZenviLioFragment zenviLioFragment = this.fragment;
        switch (i) {
            case 0:
                {
                    Context context = zenviLioFragment.requireContext();
                    if (AppExtensionsKt.ensureNetwork(context)) {
                        // A missing participant makes action 0 do nothing, not even finish
                        // onboarding.
                        DrugParticipant participant = zenviLioFragment.getViewModel().participant.get();
                        if (participant != null) {
                            boolean onboarding = zenviLioFragment.getViewModel().onboarding.get();
                            List<Prescription> prescriptions = participant.getPrescriptions();
                            // A null prescription list counts as empty. The user is asked to
                            // confirm only when the participant has no prescriptions and onboarding
                            // is set. Otherwise onboarding finishes at once.
                            if (((Collection) (prescriptions == null ? EmptyList.INSTANCE : prescriptions)).isEmpty()
                                    && onboarding) {
                                BaseActivity<?> activity = AppExtensionsKt.requireBaseActivity(zenviLioFragment);
                                String message = zenviLioFragment
                                        .getString(R.string.onboarding_medicine_cabinet_no_prescriptions_confirm);
                                // Yes must stay first, because the confirm listener acts on index
                                // 0 alone, so swapping these would finish onboarding on no.
                                String[] buttons = new String[2];
                                buttons[0] = zenviLioFragment.getString(R.string.non_translated_yes);
                                buttons[1] = zenviLioFragment.getString(R.string.non_translated_no);
                                // The bold last action, cancelable and horizontal buttons are the
                                // dialog's defaults.
                                AlertDialogFragment dialog = AlertDialogFragment.Factory.newInstance(message, null, buttons,
                                        true, true, AlertDialogFragment.Orientation.HORIZONTAL,
                                        new ZenviLioConfirmListener(zenviLioFragment));
                                // Choosing no only closes the dialog, and onboarding stays
                                // unfinished.
                                activity.showDialog(dialog, true);
                            } else {
                                zenviLioFragment.finishOnboarding();
                            }
                        }
                    }
                    return;
                }
            case 1:
                {
                    DrugParticipant participant = zenviLioFragment.getViewModel().participant.get();
                    CreationMode mode;
                    // With no participant, the pharmacy counts as absent. For example, a
                    // participant with a pharmacy gives EDIT, while a participant without one, or
                    // no participant at all, gives ADD.
                    if ((participant != null ? participant.getPharmacy() : pharmacy) != null) {
                        mode = CreationMode.EDIT;
                    } else {
                        mode = CreationMode.ADD;
                    }
                    ActionZenviLioToPharmacyNameSearch directions = new ActionZenviLioToPharmacyNameSearch(mode);
                    AnalyticsTracker2.logEvent(AppExtensionsKt.requireBaseActivity(zenviLioFragment).getAnalytics(),
                            AnalyticsEvents.MEDICINE_CABINET_PHARMACY);
                    // The mode travels in the directions' arguments to pharmacy name search, where
                    // PharmacyNameSearchFragmentArgs reads it.
                    AppExtensionsKt.navigateToDestination(zenviLioFragment, directions);
                    return;
                }
            default:
                {
                    Context context = zenviLioFragment.requireContext();
                    if (AppExtensionsKt.ensureNetwork(context)) {
                        // The event is logged only after the network check passes, unlike action
                        // 1, which logs before navigating with no check.
                        AnalyticsTracker2.logEvent(AppExtensionsKt.requireBaseActivity(zenviLioFragment).getAnalytics(),
                                AnalyticsEvents.MEDICINE_CABINET_SAVING_CARD);
                        AppExtensionsKt.navigateUnlessCurrent(zenviLioFragment,
                                R.id.goodbuy_saving_card_fragment, null, true);
                    }
                    return;
                }
        }
    }
}
