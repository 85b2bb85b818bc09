/*
 * A two-argument test comparing an existing value with a next one.
 */
package app.filterdialog;

public interface PairPredicate<T, V> {
    boolean matches(final T existing, final V next);
}
