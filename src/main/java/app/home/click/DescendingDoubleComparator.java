/*
 * Passes both Numbers' double values to ComparisonsKt.compareValues, right before left; a non-Number argument throws
 * ClassCastException.
 */
package app.home.click;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class DescendingDoubleComparator<T> implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        return ComparisonsKt.compareValues(((Number) right).doubleValue(), ((Number) left).doubleValue());
    }
}
