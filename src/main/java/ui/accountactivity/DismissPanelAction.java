/*
 * Zero-argument callback for the filter entry. It logs FILTER_ACTIVITY through the analytics of
 * the base activity found from the captured view. It then shows the fragment's filter dialog on
 * the parent fragment manager.
 */
package ui.accountactivity;

import android.view.View;

import app.filterdialog.FilterDialogFragment;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import analytics.AnalyticsEvents;
import analytics.AnalyticsTracker2;

import app.extensions.AppExtensionsKt;

/**
 * Logs the filter event and shows the filter dialog.
 */
public final class DismissPanelAction extends Lambda implements Function0
{
    public final View view;
    public final AccountDetailsDialogFragment fragment;

    public DismissPanelAction(View view, AccountDetailsDialogFragment fragment)
    {
        super(0);
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public Object invoke()
    {
        // The event is sent before the null check, so it is logged even when no filter dialog
        // exists to show.
        AnalyticsTracker2.sendPlainEvent(AppExtensionsKt.requireBaseActivity(view).getAnalytics(), AnalyticsEvents.FILTER_ACTIVITY);
        FilterDialogFragment adapter = fragment.filterAdapter;
        // With no filterAdapter nothing is shown, and the callback still returns normally.
        if (adapter != null) {
            FragmentManager fm = fragment.getParentFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fm, "parentFragmentManager");
            adapter.show(fm);
        }

        return Unit.INSTANCE;
    }
}
