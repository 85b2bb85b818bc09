/*
 * Throws ClassCastException for any non-null argument; only null returns normally.
 */
package app.reflect;

public final class VoidCastKt {
    public static final void assertNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }
}
