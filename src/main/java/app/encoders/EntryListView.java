/*
 * Read-only list of map entries over an ArrayBackedMap; each get builds a new immutable key-value
 * entry from the map's shared array.
 */
package app.encoders;

import checks.IndexChecks;
import java.util.AbstractMap;

public final class EntryListView extends ImmutableListBase {
    public final ArrayBackedMap backingMap;

    public EntryListView(ArrayBackedMap map) {
        this.backingMap = map;
    }

    @Override
    public final int size() {
        return this.backingMap.size;
    }

    @Override
    public final Object get(int i) {
        int size = this.backingMap.size;
        IndexChecks.checkElementIndex(i, size);
        // keys and values are stored interleaved
        int keyIndex = i + i;
        Object[] keysAndValues = this.backingMap.keysAndValues;
        Object key = keysAndValues[keyIndex];
        // getClass throws NullPointerException for a null key or value, so a null slot fails here
        // instead of producing an entry.
        key.getClass();
        Object value = keysAndValues[keyIndex + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }
}
