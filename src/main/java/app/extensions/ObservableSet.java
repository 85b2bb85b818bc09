/*
 * Wraps a Set as a java.util.Observable: reads go straight to the delegate, and each mutation that
 * changes the set calls setChanged then notifyObservers, so observers learn of changes without a
 * payload.
 */
package app.extensions;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Observable;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableSet;

public final class ObservableSet<T> extends Observable implements Set<T>, KMutableSet {
    /**
     * The constructor stores the given HashSet itself, so later changes made directly to that
     * HashSet skip notification.
     */
    public final Set<T> delegate;

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public final <T> T[] toArray(T[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        return (T[]) CollectionToArray.toArray(this, array);
    }

    public ObservableSet(HashSet hashSet) {
        this.delegate = hashSet;
    }

    @Override
    public final boolean add(T element) {
        boolean add = this.delegate.add(element);
        // Observers are notified only when the delegate reports the element was new; adding a
        // duplicate returns false and notifies no one.
        if (add) {
            setChanged();
            notifyObservers();
        }
        return add;
    }

    @Override
    public final boolean addAll(Collection<? extends T> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        boolean addAll = this.delegate.addAll(collection);
        if (addAll) {
            setChanged();
            notifyObservers();
        }
        return addAll;
    }

    @Override
    public final void clear() {
        // Unlike the other mutators, clear always notifies, even when the set was already empty.
        this.delegate.clear();
        setChanged();
        notifyObservers();
    }

    @Override
    public final boolean contains(Object element) {
        return this.delegate.contains(element);
    }

    @Override
    public final boolean containsAll(Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.delegate.containsAll(collection);
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final Iterator<T> iterator() {
        // This is the delegate's own iterator, so removing through it does not call setChanged or
        // notifyObservers.
        return this.delegate.iterator();
    }

    @Override
    public final boolean remove(Object element) {
        boolean remove = this.delegate.remove(element);
        if (remove) {
            setChanged();
            notifyObservers();
        }
        return remove;
    }

    @Override
    public final boolean removeAll(Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // The delegate receives CollectionsKt.toSet of the collection, not the collection itself; observers
        // are notified only if something was removed.
        boolean removeAll = this.delegate.removeAll(CollectionsKt.toSet((Iterable) collection));
        if (removeAll) {
            setChanged();
            notifyObservers();
        }
        return removeAll;
    }

    @Override
    public final boolean retainAll(Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        boolean retainAll = this.delegate.retainAll(collection);
        if (retainAll) {
            setChanged();
            notifyObservers();
        }
        return retainAll;
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
