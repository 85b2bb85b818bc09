/*
 * Zero-argument callback that logs BILL_PAY_LIST, then navigates from the fragment to the
 * bill_pay_list destination with a null arguments value.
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
 * Action to navigate to bill pay fragment.
 */
public final class NavigateBillPayAction extends Lambda implements Function0
{
    public final AccountDetailsDialogFragment fragment;

    public NavigateBillPayAction(AccountDetailsDialogFragment f)
    {
        super(0);
        this.fragment = f;
    }

    @Override
    public Object invoke()
    {
        // The analytics object comes from the fragment's base activity, and the event is sent
        // before any navigation is attempted.
        AnalyticsTracker2.sendPlainEvent(AppExtensionsKt.requireBaseActivity(fragment).getAnalytics(), AnalyticsEvents.BILL_PAY_LIST);
        AppExtensionsKt.navigateUnlessCurrent(fragment, R.id.bill_pay_list, null, true);
        return Unit.INSTANCE;
    }
}
