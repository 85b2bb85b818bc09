/*
 * Callback with no arguments that records an OPPORTUNITY_COUNT analytics event through the
 * permission view model of the fragment's BaseActivity. It reads the count and score from the
 * captured OpportunitySummary and packs them into a ProviderSelectEvent with null and 12.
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

public final class OpportunityCountTracker extends Lambda implements Function0 {
    public final OpportunitiesFragment $fragment;
    public final OpportunitySummary $summary;

    public OpportunityCountTracker(OpportunitiesFragment opportunitiesFragment, OpportunitySummary opportunitySummary) {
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
        // A null summary still sends the event, with both count and score as null, instead of
        // skipping tracking.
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
        // Count goes in the first slot and score in the second; OpportunityScoreTracker sends the
        // same payload shape under OPPORTUNITY_SCORE.
        requireBaseActivity.getPermissionViewModel().trackScore(AnalyticsEvents.OPPORTUNITY_COUNT, new ProviderSelectEvent(num, num2, null, 12));
        return Unit.INSTANCE;
    }
}
