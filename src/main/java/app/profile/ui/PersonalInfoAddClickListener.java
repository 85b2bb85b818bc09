/*
 * Serves two click actions on a PersonalInfoFragment, chosen by the type fixed at construction.
 * Type 0 checks connectivity, tracks the add-dependent event through the fragment's BaseActivity
 * tracker, and navigates that activity to the add-dependent graph. Any other type tracks the
 * account-validation event and navigates to the account validation destination through
 * navigateUnlessCurrent.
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

public final class PersonalInfoAddClickListener implements View.OnClickListener {
    /**
     * 0 selects the add-dependent action and every other value falls to the default branch.
     */
    public final int type;
    public final PersonalInfoFragment fragment;

    public PersonalInfoAddClickListener(PersonalInfoFragment fragment, int type) {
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
                // When ensureNetwork returns false, nothing is tracked and no navigation happens,
                // so the event is logged only for taps that go on to navigate.
                if (AppExtensionsKt.ensureNetwork(requireContext)) {
                    AnalyticsTracker2.track(AppExtensionsKt.requireBaseActivity(personalInfoFragment).getTracker(), AnalyticsEvents.ADD_DEPENDENT);
                    AppExtensionsKt.requireBaseActivity(personalInfoFragment).navigateTo(R.id.add_dependent_graph);
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
                // This branch has no ensureNetwork check, so it tracks and navigates whatever the
                // connectivity.
                AnalyticsTracker2.track(AppExtensionsKt.requireBaseActivity(personalInfoFragment).getTracker(), AnalyticsEvents.ACCOUNT_VALIDATION);
                AppExtensionsKt.navigateUnlessCurrent(personalInfoFragment, R.id.fragment_account_validation, null, true);
                return;
            }
        }
    }
}
