/*
 * Immutable list over a prefix of an array: only the first length slots of elements count. EMPTY
 * is a shared zero-length instance.
 */
package app.encoders;

import checks.IndexChecks;

public final class ImmutableArrayList extends ImmutableListBase {
	
	public static final ImmutableArrayList EMPTY;

	public final transient Object[] elements;
	public final transient int length;

	static {
		EMPTY = new ImmutableArrayList(0, new Object[0]);
	}

	public ImmutableArrayList(int length, Object[] elements) {
		this.elements = elements;
		this.length = length;
	}

	@Override
	public final int copyIntoArray(int offset, Object[] destination) {
		Object[] src = this.elements;
		int size = this.length;
		// Copies exactly length elements, so offset 3 with length 4 fills destination[3..6] and
		// returns 7, the next free slot.
		System.arraycopy(src, 0, destination, offset, size);
		return offset + size;
	}

	@Override
	public final int internalArrayEnd() {
		return this.length;
	}

	@Override
	public final int internalArrayStart() {
		return 0;
	}

	@Override
	public final Object get(int index) {
		// The bound is length, not elements.length, and a null element throws NullPointerException
		// from getClass.
		IndexChecks.checkElementIndex(index, this.length);
		Object element = this.elements[index];
		element.getClass();
		return element;
	}

	@Override
	public final int size() {
		return this.length;
	}

	@Override
	public final Object[] internalArray() {
		return this.elements;
	}
}
