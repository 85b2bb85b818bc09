/*
 * Map view of a multimap from each key to its values, backed by map, which clear compares with the
 * owner's map to tell whether the view covers every key. get returns WrappedList views carrying
 * the owner and key, and every removal subtracts the dropped values from owner.totalSize.
 */
package app.encoders;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.RandomAccess;
import java.util.Set;

public final class MultimapAsMap extends CachingMapView {
    public final transient Map map;
    public final MapBackedMultimap owner;

    public MultimapAsMap(MapBackedMultimap multimap, Map map2) {
        this.owner = multimap;
        this.map = map2;
    }

    @Override
    public final void clear() {
        MapBackedMultimap owner = this.owner;
        Map ownerMap = owner.map;
        // When the view covers the owner's whole map, every value collection is emptied, so
        // references to those collections held elsewhere see them empty, then all keys go and
        // totalSize becomes 0; otherwise each entry is removed through EntryIterator so only this
        // view's values are subtracted.
        if (this.map == ownerMap) {
            Iterator it = ownerMap.values().iterator();
            while (it.hasNext()) {
                ((Collection) it.next()).clear();
            }
            ownerMap.clear();
            owner.totalSize = 0;
            return;
        }
        EntryIterator entryIterator = new EntryIterator(this);
        while (entryIterator.hasNext()) {
            entryIterator.next();
            entryIterator.remove();
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        Map map = this.map;
        Objects.requireNonNull(map);
        // Keys the backing map rejects with ClassCastException or NullPointerException count as
        // absent instead of throwing.
        boolean contained = false;
        try {
            contained = map.containsKey(obj);
        } catch (ClassCastException | NullPointerException e) {
        }
        return contained;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || this.map.equals(obj);
    }

    @Override
    public final Object get(Object obj) {
        Map map = this.map;
        Objects.requireNonNull(map);
        Object value = null;
        try {
            value = map.get(obj);
        } catch (ClassCastException | NullPointerException e) {
        }
        Collection collection = (Collection) value;
        if (collection == null) {
            return null;
        }
        // Each call builds a new wrapper over the stored list; the owner must be a
        // ListBackedMultimap or the cast throws.
        ListBackedMultimap multimap = (ListBackedMultimap) this.owner;
        Objects.requireNonNull(multimap);
        List list = (List) collection;
        return list instanceof RandomAccess
                ? new RandomAccessWrappedList(multimap, obj, list, null)
                : new WrappedList(multimap, obj, list, null);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final Set keySet() {
        return this.owner.keySet();
    }

    @Override
    public final Object remove(Object obj) {
        Collection collection = (Collection) this.map.remove(obj);
        if (collection == null) {
            return null;
        }
        MapBackedMultimap multimap = this.owner;
        Objects.requireNonNull((ArrayListBackedMultimap) multimap);
        // The values are copied into a new list first because the stored collection is cleared
        // below; e.g. 3 values take totalSize from 10 to 7.
        ArrayList list = new ArrayList<>(3);
        list.addAll(collection);
        int size = collection.size();
        multimap.totalSize -= size;
        collection.clear();
        return list;
    }

    @Override
    public final int size() {
        // Counts keys, not values: two keys holding 5 values in all give 2.
        return this.map.size();
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }
}
