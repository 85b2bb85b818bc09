/*
 * Sends a finished property map to AppInsights under the event's name. Before that, it updates the
 * shared screen history held by its AnalyticsTracker2. The payload's screen, or else the event's
 * details screen, is appended when it has no destination id or when it leads back from an
 * out-of-navigation screen.
 */
package analytics;

import com.zenrador.fismobile.api.util.AppInsightsHelper;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import logging.AppLogger;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;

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

        ScreenHistory navigationState = analyticsTracker2.helper;
        Screen screen = this.params.screen;
        AnalyticsEvent analyticsEvent = this.event;
        if (screen == null) {
            screen = analyticsEvent.details;
        }

        if (screen != null) {
            Screen screenLast = CollectionsKt.lastOrNull(navigationState.screens);
            boolean lastOutOfNavigation = screenLast != null && screenLast.isOutOfNavigation();

            List<Screen> screens = navigationState.screens;
            // For history [HOME, HSA_DETAILS] and screen HOME, the last entry is out of navigation
            // and HOME is second to last, so HOME is appended, giving [HOME, HSA_DETAILS, HOME]; a
            // screen with an id that does neither leaves the history unchanged.
            boolean backToPrevious = lastOutOfNavigation ? screen == CollectionsKt.getOrNull(screens, screens.size() - 2) : false;
            // Records screens outside navigation, and the way back from such a screen.
            if (backToPrevious || screen.isOutOfNavigation()) {
                screens.add(screen);
                AppLogger.log(navigationState, "Tracked analytics screen: " + screen.getScreenName());
            }
        }

        // Sent whether or not the history changed, including when no screen is known.
        AppInsightsHelper.INSTANCE.trackEvent(analyticsEvent.eventName, map);
        AppLogger.log(analyticsTracker2, "Sent analytics event. Name: " + analyticsEvent.eventName + "; Properties: " + map);
        return Unit.INSTANCE;
    }
}
