/*
 * Base filter entry with a label, a PairPredicate and a mutable value. A null value means the
 * entry is not set.
 */
package app.filterdialog;

import kotlin.jvm.internal.Intrinsics;

public abstract class FilterItem {
    public final String title;
    public final PairPredicate<?, ?> validator;
    public Object value;

    public FilterItem(String title, PairPredicate<?, ?> pairPredicate) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.validator = pairPredicate;
    }

    public String getTitle() {
        return this.title;
    }
}
