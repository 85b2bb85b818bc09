/*
 * Serves two click actions on a PersonalInfoFragment, chosen by the type passed to the
 * constructor. Type 0 opens the HSA contributions account form. Any other type tracks the
 * edit-profile event and navigates the fragment's BaseActivity to the edit-profile destination.
 * Both actions first call ensureNetwork on the fragment's context and do nothing when it returns
 * false.
 */
package app.profile.ui;

import android.content.Context;
import android.view.View;

import app.callbacks.BaseActivity;
import app.extensions.AppExtensionsKt;

import com.zenrador.fismobile.fragment.profile.PersonalInfoFragment;
import com.flex.fismobile.R;

import analytics.AnalyticsEvents;
import analytics.AnalyticsTracker2;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalInfoEditClickListener implements View.OnClickListener {
    /**
     * 0 selects the account form and every other value falls to the default branch.
     */
    public final int type;
    public final PersonalInfoFragment fragment;

    public PersonalInfoEditClickListener(PersonalInfoFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PersonalInfoFragment personalInfoFragment = this.fragment;
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
                Context requireContext = personalInfoFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                if (AppExtensionsKt.ensureNetwork(requireContext)) {
                    // This path records no analytics event, unlike the default branch.
                    AppExtensionsKt.navigateUnlessCurrent(personalInfoFragment, R.id.hsa_contributions_account_form_fragment, null, true);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
                Context requireContext = personalInfoFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                if (AppExtensionsKt.ensureNetwork(requireContext)) {
                    // Tracking sits inside the network check, so a tap that ensureNetwork rejects
                    // records no edit-profile event and triggers no navigation.
                    AnalyticsTracker2.track(AppExtensionsKt.requireBaseActivity(personalInfoFragment).getTracker(), AnalyticsEvents.EDIT_PROFILE);
                    AppExtensionsKt.requireBaseActivity(personalInfoFragment).navigateTo(R.id.edit_profile);
                }
                return;
            }
        }
    }
}
