/*
 * Callback with no arguments that logs an OPPORTUNITY_SCORE analytics event via the permission
 * view model of the fragment's BaseActivity. Apart from the event constant it matches
 * OpportunityCountTracker: the summary's count and score become the first two ProviderSelectEvent
 * arguments.
 */
package com.zenrador.fismobile.fragment.opportunities;

import com.zenrador.fismobile.repository.model.opportunity.OpportunitySummary;

import gf.a0_2;

import app.callbacks.BaseActivity;

import qf.a_2;

import rf.k_2;

import analytics.AnalyticsEvents;
import analytics.ProviderSelectEvent;

import app.extensions.AppExtensionsKt;

public final class OpportunityScoreTracker extends k_2 implements a_2 {
    public final OpportunitiesFragment $fragment;
    public final OpportunitySummary $summary;

    public OpportunityScoreTracker(OpportunitiesFragment opportunitiesFragment, OpportunitySummary opportunitySummary) {
        this.$fragment = opportunitiesFragment;
        this.$summary = opportunitySummary;
        super(0);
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
        return a0_2.a;
    }
}
