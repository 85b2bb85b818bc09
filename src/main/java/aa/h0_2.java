/*
 * Live entry-set view over a k0_2 map. clear and size go straight to the map. contains, iterator
 * and remove first ask a() for a delegate Map and use its entrySet when one exists; otherwise they
 * work on k0_2's own fields h, i, j and k, so changes through this view change the map.
 */
package aa;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class h0_2 extends AbstractSet {
    public final k0_2 h;

    public h0_2(k0_2 backingMap) {
        this.h = backingMap;
    }

    @Override
    public final void clear() {
        h.clear();
    }

    @Override
    public final boolean contains(Object object) {
        k0_2 backingMap = this.h;
        Map map = backingMap.a();
        if (map != null) {
            return map.entrySet().contains(object);
        }
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) object;
        // e returns -1 for a missing key; any other result is an index into the values array k.
        int index = backingMap.e(entry.getKey());
        if (index == -1) {
            return false;
        }
        Object[] values = backingMap.k;
        values.getClass();
        return q9.a_2.l(values[index], entry.getValue());
    }

    @Override
    public final Iterator iterator() {
        k0_2 backingMap = this.h;
        Map map = backingMap.a();
        if (map != null) {
            return map.entrySet().iterator();
        }
        return new f0_2(backingMap);
    }

    @Override
    public final boolean remove(Object object) {
        k0_2 backingMap = this.h;
        Map map = backingMap.a();
        if (map != null) {
            return map.entrySet().remove(object);
        }
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) object;
        if (backingMap.d()) {
            return false;
        }
        // The low five bits of l give the table size exponent: with l & 31 equal to 4, mask is 15.
        int mask = (1 << (backingMap.l & 31)) - 1;
        Object key = entry.getKey();
        Object value = entry.getValue();
        Object table = backingMap.h;
        table.getClass();
        int[] entries = backingMap.i;
        entries.getClass();
        Object[] keys = backingMap.j;
        keys.getClass();
        Object[] values = backingMap.k;
        values.getClass();
        int index = ja.g0_2.r(key, value, mask, table, entries, keys, values);
        if (index == -1) {
            return false;
        }
        backingMap.b(index, mask);
        backingMap.m--;
        // Adding 32 leaves the low five bits of l untouched, so the mask stays the same while the
        // higher bits change with each removal. m drops by one for each removed entry.
        backingMap.l += 32;
        return true;
    }

    @Override
    public final int size() {
        return h.size();
    }
}
