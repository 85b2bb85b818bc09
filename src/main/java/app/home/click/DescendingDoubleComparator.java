/*
 * Passes both Numbers' double values to t_2.j, right before left; a non-Number argument throws
 * ClassCastException.
 */
package app.home.click;

import app.measurement.t_2;

import java.util.Comparator;

public final class DescendingDoubleComparator<T> implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        return t_2.j(((Number) right).doubleValue(), ((Number) left).doubleValue());
    }
}
