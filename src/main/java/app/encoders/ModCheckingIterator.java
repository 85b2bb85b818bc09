/*
 * Iterator over a TransactionBinding's collection that detects when the binding has swapped in a
 * different collection object. Each hasNext and next first refreshes the owner, then compares
 * identities, and throws ConcurrentModificationException on a mismatch. remove also keeps the
 * parent's size count in step and notifies the owner.
 */
package app.encoders;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class ModCheckingIterator implements Iterator {
    public final Iterator delegate;
    public final Collection collection;
    public final TransactionBinding owner;
    public ModCheckingIterator(TransactionBinding transactionBinding) {
        owner = transactionBinding;
        collection = owner.collection;
        // Lists get a ListIterator, so the delegate stays the same type as in the constructor that
        // accepts a ListIterator directly.
        delegate = collection instanceof List ? ((List) collection).listIterator() : collection.iterator();
    }

    public ModCheckingIterator(TransactionBinding transactionBinding, ListIterator listIterator) {
        owner = transactionBinding;
        collection = owner.collection;
        delegate = listIterator;
    }

    final void checkForComodification() {
        owner.refresh();
        // This compares object identity only, so changes made inside the same collection object
        // are not detected by this check.
        if (owner.collection != collection)
            throw new ConcurrentModificationException();
    }

    public final boolean hasNext() {
        checkForComodification();
        return delegate.hasNext();
    }

    public final Object next() {
        checkForComodification();
        return delegate.next();
    }

    public final void remove() {
        delegate.remove();
        // remove runs no identity check. It decrements the parent size after the delegate removal
        // succeeds, so a failed removal leaves the count untouched.
        owner.parent.size--;
        owner.afterRemove();
    }
}
