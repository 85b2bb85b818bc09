/*
 * Adapter over an ArrayBackedCollection whose a(index) returns the element at that position of the
 * collection's array.
 */
package app.encoders;

import com.google.android.gms.internal.measurement.o3_2;

public final class ImmutableArrayIterator extends o3_2 {
    public final ArrayBackedCollection backingArray;

    public ImmutableArrayIterator(ArrayBackedCollection array) {
        super(array);
        this.backingArray = array;
    }

    @Override
    public final Object a(int index) {
        Object[] elements = this.backingArray.array;
        // Throws NullPointerException before indexing when the collection has no array.
        elements.getClass();
        return elements[index];
    }
}
