package analytics;

import android.os.Build;

import androidx.camera.core.impl.e1_2;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import i9.GoogleApi;

import j9.TaskApiCall;

import app.measurement.MathUtils;
import app.measurement.MeasurementConstants;

import callbacks.EventDispatcher;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.login.LocationProvider;
import app.login.ParametersProvider;

import app.extensions.ApiConstants;

import java.util.List;
import java.util.Map;

/**
 * Builds the common event properties and hands them on through a chain of callbacks, so nothing is
 * returned synchronously.
 */
public final class AnalyticsTracker {
    public final ParametersProvider parametersProvider;
    public final e1_2 navigationState;
    public final LocationProvider locationProvider;

    public AnalyticsTracker(ParametersProvider parametersProvider, LocationProvider locationProvider, e1_2 navigationState) {
        Intrinsics.checkNotNullParameter(parametersProvider, "parametersProvider");
        Intrinsics.checkNotNullParameter(locationProvider, "locationProvider");
        this.parametersProvider = parametersProvider;
        this.locationProvider = locationProvider;
        this.navigationState = navigationState;
    }

    /**
     * The chain runs in this order: collect properties and location, add the user id (the event is
     * dropped if there is none), then merge the caller's map last.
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
        e1_2 state = this.navigationState;
        List screens = state.a;
        Screen previousScreen = (Screen) CollectionsKt.k0(MathUtils.sizeOf(screens) - 1, screens);
        pairs[0] = new Pair("Event previous screen", previousScreen != null ? previousScreen.getScreenName() : null);
        Screen currentScreen = (Screen) CollectionsKt.s0(state.a);
        pairs[1] = new Pair("Event current screen", currentScreen != null ? currentScreen.getScreenName() : null);
        Screen destination = params.screen;
        // The payload's screen takes precedence over the event's when choosing the destination.
        if (destination == null) {
            destination = event.screen;
        }
        pairs[2] = new Pair("Event destination screen", destination != null ? destination.getScreenName() : null);
        pairs[3] = new Pair("Brand", ApiConstants.brand);
        // Integer division truncates to whole seconds, e.g. 1700000000123 ms gives "1700000000".
        pairs[4] = new Pair("Time", String.valueOf(System.currentTimeMillis() / 1000));
        pairs[5] = new Pair("Platform", "Android");
        pairs[6] = new Pair("Platform version", Build.VERSION.RELEASE);
        pairs[7] = new Pair("Control type", event.controlType.getValue());
        pairs[8] = new Pair("Control value", params.value);
        Map map = MapsKt.K(pairs);
        LocationCallback locationCallback = new LocationCallback(callback, map);
        LocationProvider provider = this.locationProvider;
        // Adds the location when it can be requested; otherwise the properties go on without it.
        if (provider.isAvailable()) {
            provider.connect();
            GoogleApi client = provider.client;
            TaskApiCall.Builder builder = new TaskApiCall.Builder();
            builder.a = MeasurementConstants.locationCall;
            builder.d = 2414;
            // The callback runs later from the location task, and this method returns without
            // calling it.
            client.c(0, builder.a()).d(new EventDispatcher(17, locationCallback));
            return;
        }
        // With no location request, the properties still go on, with a null Geolocation.
        locationCallback.invoke(null);
    }
}
