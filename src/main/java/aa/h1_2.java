/*
 * Read-only s0_2 list of l elements that keeps the array reference it is given instead of copying
 * it.
 */
package aa;

/**
 * Immutable list over every second array element, starting at an offset.
 */
public final class h1_2 extends s0_2 {
    public final transient Object[] j;
    public final transient int k;
    public final transient int l;

    public h1_2(int offset, int length, Object[] elements) {
        this.j = elements;
        this.k = offset;
        this.l = length;
    }

    @Override
    public final Object get(int index) {
        ja.g0_2.p(index, l);
        // With offset k = 1, index 2 reads j[5]; a null element found there raises
        // NullPointerException through getClass.
        Object element = j[index * 2 + k];
        element.getClass();
        return element;
    }

    @Override
    public final int size() {
        return l;
    }
}
