/*
 * Zero-argument callback that logs CLAIMS_PORTAL, then navigates the fragment to the claims_portal
 * destination with a null arguments value.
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
 * Action to navigate to claims portal.
 */
public final class NavigateClaimsPortalAction extends Lambda implements Function0
{
    public final AccountDetailsDialogFragment fragment;

    public NavigateClaimsPortalAction(AccountDetailsDialogFragment f)
    {
        super(0);
        this.fragment = f;
    }

    @Override
    public Object invoke()
    {
        // Logging runs first, using analytics taken from the fragment's base activity, so the
        // event is recorded before navigation is attempted.
        AnalyticsTracker2.sendPlainEvent(AppExtensionsKt.requireBaseActivity(fragment).getAnalytics(), AnalyticsEvents.CLAIMS_PORTAL);
        AppExtensionsKt.navigateUnlessCurrent(fragment, R.id.claims_portal, null, true);
        return Unit.INSTANCE;
    }
}
