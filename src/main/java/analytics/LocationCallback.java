/*
 * Adds the Geolocation entry to a fixed property map and passes the result on; it is one step in
 * the chain that AnalyticsTracker.collectProperties starts.
 */
package analytics;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class LocationCallback extends Lambda implements Function1 {
    public final Function1<Map<String, String>, Unit> callback;
    public final Map<String, String> properties;

    public LocationCallback(Function1<? super Map<String, String>, Unit> callback, Map<String, String> map) {
        super(1);
        this.callback = (Function1<Map<String, String>, Unit>) callback;
        this.properties = map;
    }

    /**
     * Takes the location as the LocationProvider gives it, "latitude,longitude", e.g.
     * "40.5,-73.25", or null when none is known.
     */
    @Override
    public final Object invoke(Object obj) {
        String coordinates = (String) obj;

        // plus returns a new map and leaves properties untouched; the key is present even when
        // coordinates is null.
        Map<String, String> map = MapsKt.plus(this.properties, new Pair<>("Geolocation", coordinates));
        this.callback.invoke(map);
        return Unit.INSTANCE;
    }
}
