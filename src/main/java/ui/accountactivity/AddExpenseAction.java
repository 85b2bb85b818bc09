/*
 * Zero-argument callback run for the ADD_EXPENSE and PAY_CLAIM menu actions. It first logs an
 * open-claims-portal analytics event through the hosting base activity, then navigates the details
 * fragment to the claims portal destination unless that destination is already showing. The portal
 * gets the activity item as its arguments only when the item can be reimbursed with a claim and
 * the spinner view model enables claim submission or claim payment. In every other case it opens
 * with no bundle.
 */
package ui.accountactivity;

import android.os.Bundle;

import analytics.AnalyticsEvents;
import analytics.AnalyticsTracker;
import app.extensions.AppExtensionsKt;
import app.webview.ClaimsPortalArgs;
import com.flex.fismobile.R;
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddExpenseAction extends Lambda implements Function0 {
    public final AccountActivityDetailsFragment fragment;

    public AddExpenseAction(AccountActivityDetailsFragment accountActivityDetailsFragment) {
        super(0);
        this.fragment = accountActivityDetailsFragment;
    }

    @Override
    public final Object invoke() {
        final AccountActivityDetailsFragment accountActivityDetailsFragment = this.fragment;
        // The event is sent before any check, so it is recorded even when checkNotNull below
        // throws.
        AnalyticsTracker.sendPlainEvent(AppExtensionsKt.requireBaseActivity(this.fragment).getAnalytics(), AnalyticsEvents.OPEN_CLAIMS_PORTAL);
        boolean z = AccountActivityDetailsFragment.markAsIneligibleEnabled;
        final AccountActivityItem value = this.fragment.getArgs().accountActivityItem;
        Bundle a2 = null;
        // A null activity item in the fragment arguments throws here, so no navigation happens.
        Intrinsics.checkNotNull(value);
        // Example: the item is reimbursable, submission is disabled and payment is enabled, so a
        // bundle is built. A non-reimbursable item keeps a null bundle.
        if (value.getCanBeReimbursedWithClaim() && (this.fragment.getSpinnerViewModel().getCanSubmitClaim() || this.fragment.getSpinnerViewModel().getCanPayBill())) {
            a2 = new ClaimsPortalArgs(this.fragment.getArgs().accountActivityItem).toBundle();
        }
        AppExtensionsKt.navigateUnlessCurrent(accountActivityDetailsFragment, R.id.claims_portal, a2, true);
        return Unit.INSTANCE;
    }
}
