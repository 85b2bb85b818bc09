/*
 * Gathers the properties of an analytics event and passes them through a chain of callbacks. track
 * wraps the caller's callback in MergeCallback, then UserIdCallback, and collectProperties feeds
 * its nine base properties to a LocationCallback. The map therefore gains Geolocation, then User
 * ID, then the caller's extra entries. The screen history in navigationState is only read here.
 * The static helpers go through an AnalyticsTracker2 instead, which trackPageView fetches from
 * Koin.
 */
package analytics;

import androidx.navigation.NavController;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.KoinContextHandler;

import android.os.Build;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.login.LocationProvider;
import app.login.ParametersProvider;

import app.extensions.ApiConstants;

import java.util.List;
import java.util.Map;

public final class AnalyticsTracker {
    public final ParametersProvider parametersProvider;
    /**
     * Its screens list runs oldest to newest: the last entry is the current screen and the one
     * before it is the previous screen.
     */
    public final ScreenHistory navigationState;
    public final LocationProvider locationProvider;

    public AnalyticsTracker(ParametersProvider parametersProvider, LocationProvider locationProvider, ScreenHistory navigationState) {
        Intrinsics.checkNotNullParameter(parametersProvider, "parametersProvider");
        Intrinsics.checkNotNullParameter(locationProvider, "locationProvider");
        this.parametersProvider = parametersProvider;
        this.locationProvider = locationProvider;
        this.navigationState = navigationState;
    }

    /**
     * Shortcuts for callers that hold the AnalyticsTracker2 wrapper: an event without extra data.
     */
    public static void sendPlainEvent(AnalyticsTracker2 tracker, ControlEvent event) {
        AnalyticsTracker2.sendPlainEvent(tracker, event);
    }

    public static void track(AnalyticsTracker2 tracker, ControlEvent event) {
        AnalyticsTracker2.sendPlainEvent(tracker, event);
    }

    /**
     * Logs a screen view of the page through the app's AnalyticsTracker2, with the screen of the
     * nav controller's current destination; nothing is logged when Koin holds no tracker.
     */
    public static void trackPageView(NavController navController, PageView page) {
        AnalyticsTracker2 tracker = KoinContextHandler.INSTANCE.get().getOrNull(Reflection.getOrCreateKotlinClass(AnalyticsTracker2.class), null, null);
        if (tracker != null) {
            // Null when no Screen carries the current destination's id; the payload is then built
            // with a null screen.
            Screen screen = Screen.Companion.findByDestination(navController.getCurrentDestination());
            tracker.logEvent(AnalyticsEvents.SCREEN_VIEW, new AnalyticsPayload(page.getPageName(), screen));
        }
    }

    /**
     * The extra map is merged last, so on a clash its values replace computed ones such as Brand
     * or Time; nothing reaches the callback without a session username.
     */
    public final void track(AnalyticsEvent event, AnalyticsPayload params, Function1<? super Map<String, String>, Unit> callback, Map<String, String> map) {
        MergeCallback mergeCallback = new MergeCallback(callback, map);
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(params, "params");
        collectProperties(event, params, new UserIdCallback(this, mergeCallback));
    }

    public final void collectProperties(AnalyticsEvent event, AnalyticsPayload params, Function1<? super Map<String, String>, Unit> callback) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(params, "params");
        Pair[] pairs = new Pair[9];
        ScreenHistory state = this.navigationState;
        List<Screen> screens = state.screens;
        // For screens [HOME, ACCOUNTS, MENU] this gives Accounts as previous and Menu as current;
        // with fewer than two entries the index is out of range and getOrNull yields null.
        Screen previousScreen = CollectionsKt.getOrNull(screens, screens.size() - 2);
        pairs[0] = new Pair("Event previous screen", previousScreen != null ? previousScreen.getScreenName() : null);
        Screen currentScreen = CollectionsKt.lastOrNull(screens);
        pairs[1] = new Pair("Event current screen", currentScreen != null ? currentScreen.getScreenName() : null);
        // The payload's screen wins; the event's details screen is the fallback, and both may be
        // null.
        Screen destination = params.screen;
        if (destination == null) {
            destination = event.details;
        }
        pairs[2] = new Pair("Event destination screen", destination != null ? destination.getScreenName() : null);
        pairs[3] = new Pair("Brand", ApiConstants.brand);
        // Whole seconds, truncated: 12999 ms gives "12".
        pairs[4] = new Pair("Time", String.valueOf(System.currentTimeMillis() / 1000));
        pairs[5] = new Pair("Platform", "Android");
        pairs[6] = new Pair("Platform version", Build.VERSION.RELEASE);
        pairs[7] = new Pair("Control type", event.controlType.getValue());
        // Any value, such as the Account in AccountParams, becomes text through String.valueOf.
        pairs[8] = new Pair("Control value", params.value != null ? String.valueOf(params.value) : null);
        Map map = MapsKt.mapOf(pairs);
        LocationCallback locationCallback = new LocationCallback(callback, map);
        LocationProvider provider = this.locationProvider;
        // Adds the last known location when there is one; otherwise the properties go on with a
        // null Geolocation.
        locationCallback.invoke(provider.isPermissionGranted() ? provider.getLocation() : null);
    }
}
