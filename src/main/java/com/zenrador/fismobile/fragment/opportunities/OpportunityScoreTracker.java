/*
 * Callback with no arguments that logs an OPPORTUNITY_SCORE analytics event via the permission
 * view model of the fragment's BaseActivity. Apart from the event constant it matches
 * OpportunityCountTracker: the summary's count and score become the first two ProviderSelectEvent
 * arguments.
 */
package com.zenrador.fismobile.fragment.opportunities;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.zenrador.fismobile.repository.model.opportunity.OpportunitySummary;


import app.callbacks.BaseActivity;



import analytics.AnalyticsEvents;
import analytics.ProviderSelectEvent;

import app.extensions.AppExtensionsKt;

public final class OpportunityScoreTracker extends Lambda implements Function0 {
    public final OpportunitiesFragment $fragment;
    public final OpportunitySummary $summary;

    public OpportunityScoreTracker(OpportunitiesFragment opportunitiesFragment, OpportunitySummary opportunitySummary) {
        super(0);
        this.$fragment = opportunitiesFragment;
        this.$summary = opportunitySummary;
    }

    @Override
    public final Object invoke() {
        Integer num;
        Integer num2;
        BaseActivity requireBaseActivity = AppExtensionsKt.requireBaseActivity(this.$fragment);
        OpportunitySummary opportunitySummary = this.$summary;
        // Each field is read null-safely on its own, so a missing summary yields an event with
        // null count and null score.
        if (opportunitySummary != null) {
            num = Integer.valueOf(opportunitySummary.getCount());
        } else {
            num = null;
        }
        OpportunitySummary opportunitySummary2 = this.$summary;
        if (opportunitySummary2 != null) {
            num2 = Integer.valueOf(opportunitySummary2.getScore());
        } else {
            num2 = null;
        }
        // Both values are plain Integers, so swapping the argument order here would swap count and
        // score in the tracked data without any error.
        requireBaseActivity.getPermissionViewModel().trackScore(AnalyticsEvents.OPPORTUNITY_SCORE, new ProviderSelectEvent(num, num2, null, 12));
        return Unit.INSTANCE;
    }
}
