package analytics;

import androidx.camera.core.impl.e1_2;

import com.zenrador.fismobile.api.util.AppInsightsHelper;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.measurement.MathUtils;

import logging.AppLogger;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;

/**
 * Runs once the properties are collected: updates the screen stack for screens navigation does not
 * record, then sends the event.
 */
public final class EventTrackingCallback extends Lambda implements Function1 {
    public final AnalyticsTracker2 trackerState;
    public final AnalyticsEvent event;
    public final AnalyticsPayload params;

    public EventTrackingCallback(AnalyticsTracker2 analyticsTracker2, AnalyticsPayload analyticsPayload, AnalyticsEvent analyticsEvent) {
        super(1);
        this.trackerState = analyticsTracker2;
        this.params = analyticsPayload;
        this.event = analyticsEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        Map map = (Map) obj;
        Intrinsics.checkNotNullParameter(map, "properties");
        AnalyticsTracker2 analyticsTracker2 = this.trackerState;

        e1_2 navigationState = analyticsTracker2.navigationState;
        Screen screen = this.params.screen;
        AnalyticsEvent analyticsEvent = this.event;
        if (screen == null) {
            screen = analyticsEvent.screen;
        }

        if (screen != null) {
            Screen screenLast = (Screen) CollectionsKt.s0(navigationState.a);
            // An empty stack counts as not out of navigation.
            boolean lastOutOfNavigation = screenLast != null && screenLast.isOutOfNavigation();

            List screens = navigationState.a;
            // The comparison is made only when the top screen is out of navigation; otherwise an
            // in-navigation destination is never pushed.
            boolean backToPrevious = lastOutOfNavigation ? screen == (Screen) CollectionsKt.k0(MathUtils.sizeOf(screens) - 1, screens) : false;
            // Records screens outside navigation, and the way back from such a screen.
            if (backToPrevious || screen.isOutOfNavigation()) {
                // The stack is changed in place, and nothing here removes entries from it.
                screens.add(screen);
                AppLogger.log(navigationState, "Tracked analytics screen: " + screen.getScreenName());
            }
        }

        // The event is sent even when no screen was resolved.
        AppInsightsHelper.INSTANCE.trackEvent(analyticsEvent.name, map);
        AppLogger.log(analyticsTracker2, "Sent analytics event. Name: " + analyticsEvent.name + "; Properties: " + map);
        return Unit.INSTANCE;
    }
}
