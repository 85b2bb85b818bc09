package analytics;

import android.location.Location;

import ba.CoroutineScopeUtils;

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

    @Override
    public final Object invoke(Object obj) {
        Location location = (Location) obj;
        String coordinates = null;
        if (location != null) {
            // Uses Java's default double formatting, e.g. 40.5 and -73.25 give "40.5,-73.25".
            coordinates = location.getLatitude() + "," + location.getLongitude();
        }

        // The Geolocation key is always added, with a null value when no location was given.
        Map mutable = MapsKt.plus(this.properties, new Pair("Geolocation", coordinates));
        Map map = CoroutineScopeUtils.toImmutable(mutable);
        this.callback.invoke(map);
        return Unit.INSTANCE;
    }
}
