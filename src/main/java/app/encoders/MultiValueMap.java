/*
 * List-valued multimap: valuesFor wraps the key's stored list, or a new empty list when the key is
 * absent, in a view bound to this map and key.
 */
package app.encoders;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public class MultiValueMap extends MultiMapBase implements ListValuedMap {
    @Override
    public final WrappedList valuesFor(Object key) {
        List list;
        Collection collection = (Collection) map.get(key);
        if (collection == null) {
            // The new list is not put into map here; capacity 3 only sizes its backing array.
            list = new ArrayList(3);
        } else {
            list = (List) collection;
        }
        // ArrayList implements RandomAccess, so an absent key gets a RandomAccessWrappedList.
        return list instanceof RandomAccess ? new RandomAccessWrappedList(this, key, list, null) : new WrappedList(this, key, list, null);
    }

    protected MultiValueMap() {
        super(null);
    }
}
