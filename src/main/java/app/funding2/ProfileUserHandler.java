/*
 * Reacts to a ProfileUser event on the funding calculator screen by logging an add-family-member
 * analytics event and then opening the add-dependent destination. The ProfileUser value itself is
 * never read; only the arrival of the event matters.
 */
package app.funding2;

import analytics.AnalyticsEvents;
import analytics.AnalyticsTracker2;

import app.extensions.AppExtensionsKt;

import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorFragment;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.flex.fismobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileUserHandler extends Lambda implements Function1 {
    public final FundingCalculatorFragment fragment;

    public ProfileUserHandler(FundingCalculatorFragment fundingCalculatorFragment) {
        super(1);
        this.fragment = fundingCalculatorFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((ProfileUser) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ProfileUser profileUser) {
        // The analytics object comes from the hosting BaseActivity, so the fragment must be
        // attached to one when this runs.
        AnalyticsTracker2.sendPlainEvent(AppExtensionsKt.requireBaseActivity(this.fragment).getAnalytics(), AnalyticsEvents.ADD_FAMILY_MEMBER);
        AppExtensionsKt.navigateUnlessCurrent(this.fragment, R.id.add_family_member_dependent, null, true);
    }
}
