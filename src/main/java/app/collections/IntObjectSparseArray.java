package app.collections;

import java.util.Arrays;

/**
 * Map of int keys to objects, held in two parallel arrays that are sorted by key
 * and searched with a binary search.
 * <p>
 * Slots holding {@link #TOMBSTONE} count as empty. Such a slot can be reused for a new key,
 * and {@link #compact()} drops all of them in one pass. Compaction runs before the arrays
 * grow and before the size or a value by index is read.
 * <p>
 * Reading {@link #valueAt(int)} with ascending indices returns the values in ascending
 * key order.
 */
public final class IntObjectSparseArray<E> implements Cloneable {
    /**
     * Compared by identity only, so no stored value can be mistaken for a removed slot.
     */
    public static final Object TOMBSTONE = new Object();
    /**
     * Nothing here sets this; when true, size(), valueAt() and a full put or insert compact first.
     */
    public boolean needsCompaction = false;
    public int[] keys;
    public Object[] values;
    public int count;

    public IntObjectSparseArray() {
        // default room for 10 keys (40 bytes), rounded up to the next allocation size
        int byteSize = 40;
        // Picks the smallest (2^shift - 12) that is at least 40: 4, 20, then 52, so the map starts
        // with 52 / 4 = 13 slots.
        for (int shift = 4; shift < 32; shift++) {
            int ideal = (1 << shift) - 12;
            if (40 <= ideal) {
                byteSize = ideal;
                break;
            }
        }
        int capacity = byteSize / 4;
        this.keys = new int[capacity];
        this.values = new Object[capacity];
    }

    /**
     * Adds a mapping from the specified key to the specified value,
     * replacing the previous mapping from the specified key if there was one.
     */
    public final void put(int key, E value) {
        int i = this.count;
        // Keys not above the last one go through the binary-search insert to keep the keys sorted;
        // only strictly larger keys are appended here.
        if (i != 0 && key <= this.keys[i - 1]) {
            insert(key, value);
            return;
        }
        // Compacts only when the arrays are full, so dropping tombstones can make room before
        // growing.
        if (this.needsCompaction && this.count >= this.keys.length) {
            compact();
        }

        int pos = this.count;
        if (pos >= this.keys.length) {
            // Grows to the smallest (2^shift - 12) bytes that fits one more int; at 13 slots that
            // is 56 bytes, rounded up to 116, giving 29 slots.
            int byteSize = (pos + 1) * 4;
            for (int shift = 4; shift < 32; shift++) {
                int ideal = (1 << shift) - 12;
                if (byteSize <= ideal) {
                    byteSize = ideal;
                    break;
                }
            }
            int n = byteSize / 4;
            var nke = new int[n];
            var nva = new Object[n];
            // Copies whole arrays, so the slots past count come along as well.
            System.arraycopy(this.keys, 0, nke, 0, this.keys.length);
            System.arraycopy(this.values, 0, nva, 0, this.values.length);
            this.keys = nke;
            this.values = nva;
        }

        this.keys[pos] = key;
        this.values[pos] = value;
        this.count = pos + 1;
    }

    @Override
    public final IntObjectSparseArray<E> clone() {
        try {
            //noinspection unchecked
            var newSpareArray = (IntObjectSparseArray<E>) super.clone();
            // Each copy gets its own key and value arrays; the stored values themselves are
            // shared.
            newSpareArray.keys = this.keys.clone();
            newSpareArray.values = this.values.clone();
            return newSpareArray;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final void compact() {
        var n = this.count;
        var keys = this.keys;
        var values = this.values;
        var o = 0;
        for (int i = 0; i < n; i++) {
            Object val = values[i];
            if (val != TOMBSTONE) {
                // Moves an entry down only once a tombstone has been skipped before it.
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                    // Clears the old slot so the moved value is held only once.
                    values[i] = null;
                }
                o++;
            }
        }
        this.needsCompaction = false;
        this.count = o;
    }

    /**
     * Gets the object mapped from the specified key,
     * or the specified object if no such mapping has been made.
     *
     * @param key                 The key to retrieve the corresponding value for.
     * @param valueIfKeyNotFound  The value to return if the specified key
     *                            can't be found in this container.
     */
    public final Object get(int key, final Integer valueIfKeyNotFound) {
        int i = Arrays.binarySearch(this.keys, 0, this.count, key);
        // A tombstone reads the same as a missing key.
        if (i < 0 || this.values[i] == TOMBSTONE) {
            return valueIfKeyNotFound;
        } else {
            return this.values[i];
        }
    }

    public final void insert(final int key, final E value) {
        int pos = Arrays.binarySearch(this.keys, 0, this.count, key);
        if (pos >= 0) {
            // Key exists
            this.values[pos] = value;
        } else {
            // The binary search returned the bitwise complement of the insertion point.
            pos = ~pos;
            // The tombstone sits where the key belongs in sorted order, so writing the key there
            // keeps the order and leaves count unchanged.
            if (pos < this.count && this.values[pos] == TOMBSTONE) {
                // Insert will overwrite value removed with
                // deferred GC, avoid unnecessarily
                // expanding our arrays.
                this.keys[pos] = key;
                this.values[pos] = value;
                return;
            }
            // Compaction moves entries, so the insertion point has to be searched again.
            if (this.needsCompaction && count >= this.keys.length) {
                compact();
                // recompute pos after running gc
                pos = ~Arrays.binarySearch(this.keys, 0, this.count, key);
            }
            if (this.count >= this.keys.length) {
                // Same growth rule as in put: the smallest (2^shift - 12) bytes that fits one more
                // int.
                int byteSize = (this.count + 1) * 4;
                for (int shift = 4; shift < 32; shift++) {
                    int ideal = (1 << shift) - 12;
                    if (byteSize <= ideal) {
                        byteSize = ideal;
                        break;
                    }
                }
                int n = byteSize / 4;
                var nke = new int[n];
                var nva = new Object[n];
                System.arraycopy(this.keys, 0, nke, 0, this.keys.length);
                System.arraycopy(this.values, 0, nva, 0, this.values.length);
                this.keys = nke;
                this.values = nva;
            }
            // Shifts the tail right by one slot to open pos.
            if (this.count - pos != 0) {
                System.arraycopy(this.keys, pos, this.keys, pos + 1, this.count - pos);
                System.arraycopy(this.values, pos, this.values, pos + 1, this.count - pos);
            }
            this.keys[pos] = key;
            this.values[pos] = value;
            this.count++;
        }
    }

    /**
     * The number of entries in this map.
     */
    public final int size() {
        // Compacts first so tombstones are not counted.
        if (this.needsCompaction) {
            compact();
        }
        return this.count;
    }

    /**
     * Starting with the value at index 0, returns the value at
     * the specified index. Ascending indices return the values
     * in ascending key order.
     *
     * @param index   Index of the value to retrieve.
     *                Must be greater than or equal to 0
     *                and less than {@link #size}
     * @return The value at the specified index.
     */
    public final E valueAt(int index) {
        // Indices count compacted entries only, so tombstones must be gone before indexing.
        if (this.needsCompaction) {
            compact();
        }
        //noinspection unchecked
        return (E) this.values[index];
    }

    /**
     * Returns the entries as {@code {key=value, ...}}; a value that is this map itself
     * is written as {@code (this Map)}.
     *
     * @return a string representation of this object.
     */
    @Override
    public final String toString() {
        // size() compacts, so the loop below sees no tombstones and count is final.
        if (this.size() <= 0) {
            return "{}";
        }

        int n = this.count;
        var sb = new StringBuilder(n * 28);
        sb.append('{');
        for (int i = 0; i < n; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            if (this.needsCompaction) {
                compact();
            }
            int key = this.keys[i];
            sb.append(key);
            sb.append('=');
            //noinspection unchecked
            E val = (E) this.valueAt(i);
            // Writing a value that is this map itself would recurse without end.
            if (val != this) {
                sb.append(val);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
