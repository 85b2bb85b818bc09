package app.collections;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Read-only iterator over the values of a sparse array, in ascending key order.
 *
 * @see IntObjectSparseArray
 */
public final class SparseValueIterator implements Iterator<Object>, KMappedMarker {
    public int position;
    public final IntObjectSparseArray collection;

    public SparseValueIterator(final IntObjectSparseArray<Object> collection) {
        this.collection = collection;
    }

    /**
     * Returns `true` if the iteration has more elements.
     *
     * @return `true` if the iterator has more elements.
     */
    @Override
    public final boolean hasNext() {
        // Calls size() on every check, which compacts the map when needed.
        return position < this.collection.size();
    }

    /**
     * Returns the next element in the iteration.
     *
     * @return The next element in the iteration.
     */
    @Override
    public final Object next() {
        // Reads the slot at position, then advances it; call hasNext() first, as only indices
        // below size() hold entries.
        return this.collection.valueAt(position++);
    }

    /**
     * Always fails, as the iterator is read-only.
     *
     * @throws UnsupportedOperationException always.
     */
    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
