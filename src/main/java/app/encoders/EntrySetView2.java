/*
 * Entry-set view of a MultimapAsMap: iteration is delegated to EntryIterator, membership is tested
 * against the backing map's entry set, and removal deletes a whole key with all its values from
 * the owner multimap.
 */
package app.encoders;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class EntrySetView2 extends BaseSet {
    public final MultimapAsMap multimap;

    public EntrySetView2(MultimapAsMap multimaplet) {
        this.multimap = multimaplet;
    }

    @Override
    public final boolean contains(Object o) {
        Collection collection = multimap.map.entrySet();
        Objects.requireNonNull(collection);
        boolean contained = false;
        // A ClassCastException or NullPointerException from the backing set means the object
        // cannot be an entry, so contains answers false.
        try {
            contained = collection.contains(o);
        } catch (ClassCastException | NullPointerException e) {
        }
        return contained;
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(multimap);
    }

    @Override
    public final boolean remove(Object o) {
        if (!contains(o)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        Objects.requireNonNull(entry);
        // drop the key and all its values from the backing multimap
        MapBackedMultimap owner = multimap.owner;
        Object key = entry.getKey();
        Map ownerMap = owner.map;
        Objects.requireNonNull(ownerMap);
        Object removed = null;
        try {
            // The key is removed from the owner's map directly; a thrown ClassCastException or
            // NullPointerException just leaves removed null.
            removed = ownerMap.remove(key);
        } catch (ClassCastException | NullPointerException e) {
        }
        Collection collection = (Collection) removed;
        // The values are cleared and their count subtracted from totalSize: a key with 3 values
        // takes totalSize from 10 to 7.
        if (collection != null) {
            int size = collection.size();
            collection.clear();
            owner.totalSize -= size;
        }
        return true;
    }
}
