/*
 * Comparator for strings that delegates to compareValues, which orders null before any non-null
 * value.
 */
package app.callbacks;

import java.util.Comparator;

public final class StringComparator<T> implements Comparator {
    @Override
    public final int compare(Object str, Object str2) {
        String str3 = (String) str;
        String str4 = (String) str2;
        return kotlin.comparisons.ComparisonsKt.compareValues(str3, str4);
    }
}
