/*
 * Static helpers: a seeded hash mix of a long, and the builder factory used by the message
 * encoders' config chains.
 */
package app.encoders;

import builders.ConfigBuilder;
import java.util.Collections;
import java.util.HashMap;

public final class ProtoUtils {
    /**
     * Adds the long's hash to seed, then multiplies. For example, value 5, seed 1 and multiplier
     * 31 give (1 + 5) * 31 = 186.
     */
    public static int hashMix(long value, int seed, int multiplier) {
        return (seed + Long.valueOf(value).hashCode()) * multiplier;
    }

    // The immutable copy of the map is discarded; a fresh builder is returned.
    public static ConfigBuilder createBuilder(HashMap hashMap) {
        Collections.unmodifiableMap(new HashMap<>(hashMap));
        return new ConfigBuilder();
    }
}
