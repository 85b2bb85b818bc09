/*
 * Checkbox filter entry; only passes title and callback to FilterItem.
 */
package app.filterdialog;

public final class CheckboxItem<T> extends FilterItem {
    public CheckboxItem(String title, PairPredicate<?, ?> callback) {
        super(title, callback);
    }
}
