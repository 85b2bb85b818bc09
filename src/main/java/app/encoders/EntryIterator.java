/*
 * Walks the entries of a MultimapAsMap's backing map, returning each key paired with a WrappedList
 * view of its values bound to the owning ListBackedMultimap. remove deletes the current key and
 * all its values, keeping the owner's totalSize in step.
 */
package app.encoders;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.RandomAccess;

public final class EntryIterator implements Iterator {
    public final Iterator mapIterator;
    public Collection currentValues;
    public final MultimapAsMap multimap;

    public EntryIterator(MultimapAsMap asMap) {
        this.multimap = asMap;
        this.mapIterator = asMap.map.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.mapIterator.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry mapEntry = (Map.Entry) this.mapIterator.next();
        // Kept so remove() knows which collection to clear; null means remove is not allowed until
        // next() is called again.
        this.currentValues = (Collection) mapEntry.getValue();
        Object key = mapEntry.getKey();
        MapBackedMultimap owner = this.multimap.owner;
        Collection values = (Collection) mapEntry.getValue();
        ListBackedMultimap listMultimap = (ListBackedMultimap) owner;
        Objects.requireNonNull(listMultimap);
        List list = (List) values;
        WrappedList wrapped = list instanceof RandomAccess
                ? new RandomAccessWrappedList(listMultimap, key, list, null)
                : new WrappedList(listMultimap, key, list, null);
        return new KeyValueEntry(key, wrapped);
    }

    @Override
    public final void remove() {
        if (!(this.currentValues != null)) {
            throw new IllegalStateException("no calls to next() since the last call to remove()");
        }
        this.mapIterator.remove();
        // The size is subtracted before clear(), which would make it 0: a key with 3 values takes
        // totalSize from 10 to 7.
        this.multimap.owner.totalSize -= this.currentValues.size();
        this.currentValues.clear();
        this.currentValues = null;
    }
}
