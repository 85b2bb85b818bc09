/*
 * Marks an ObservableString as touched the first time its bound text field holds non-empty text.
 */
package app.extensions;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

public final class FormChangeWatcher implements TextWatcher {
    public final ObservableString formGroup;

    public FormChangeWatcher(ObservableString observableString) {
        this.formGroup = observableString;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Treating null as an empty editable keeps the length check from failing.
        if (editable == null) {
            editable = new SpannableStringBuilder();
        }
        ObservableString observableString = formGroup;
        // Returns early when already touched or the text is empty, so markTouched runs at most
        // once per false-to-true change, and an empty field never sets it.
        if (observableString.touched.get() || editable.length() <= 0) {
            return;
        }
        observableString.markTouched();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
