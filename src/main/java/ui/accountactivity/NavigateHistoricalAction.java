/*
 * Zero-argument callback that logs HISTORICAL_ACTIVITY, then navigates the fragment to the
 * historical_account_activity_fragment destination with a null arguments value.
 */
package ui.accountactivity;

import analytics.AnalyticsEvents;
import analytics.AnalyticsTracker2;

import com.flex.fismobile.R;

import app.extensions.AppExtensionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Action to navigate to historical activity fragment.
 */
public final class NavigateHistoricalAction extends Lambda implements Function0
{
    public final AccountDetailsDialogFragment fragment;

    public NavigateHistoricalAction(AccountDetailsDialogFragment f)
    {
        super(0);
        this.fragment = f;
    }

    @Override
    public Object invoke()
    {
        // The event is sent before navigation, using analytics taken from the fragment's base
        // activity.
        AnalyticsTracker2.sendPlainEvent(AppExtensionsKt.requireBaseActivity(fragment).getAnalytics(), AnalyticsEvents.HISTORICAL_ACTIVITY);
        AppExtensionsKt.navigateUnlessCurrent(fragment, R.id.historical_account_activity_fragment, null, true);
        return Unit.INSTANCE;
    }
}
