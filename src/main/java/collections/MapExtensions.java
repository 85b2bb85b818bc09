package collections;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Map helpers for Java callers. */
public final class MapExtensions {
    private MapExtensions() {
    }

    /** The map's entries as pairs (key, value), in the map's iteration order. */
    public static <K, V> List<Pair<K, V>> toList(Map<? extends K, ? extends V> map) {
        return MapsKt.toList(map);
    }
}
