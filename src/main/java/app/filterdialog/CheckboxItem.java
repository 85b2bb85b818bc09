package app.filterdialog;

/**
 * Item type bound by CheckboxFilterViewHolder; it adds no behavior of its own.
 */
public final class CheckboxItem<T> extends FilterItem<T> {
    public CheckboxItem(String title, androidx.biometric.h_2 callback) {
        super(title, callback);
    }
}
