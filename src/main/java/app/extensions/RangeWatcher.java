/*
 * Keeps an ObservableBoolean in step with RangeValidator.validate. After each change to the text
 * the range check runs again and overwrites the flag; beforeTextChanged and onTextChanged do
 * nothing.
 */
package app.extensions;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import androidx.databinding.ObservableBoolean;

public final class RangeWatcher implements TextWatcher {
    public final ObservableBoolean valid;
    public final RangeValidator validator;

    public RangeWatcher(ObservableBoolean observableBoolean, RangeValidator rangeValidator) {
        this.valid = observableBoolean;
        this.validator = rangeValidator;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        if (editable == null) {
            // A null Editable becomes an empty builder, because validate throws when handed a null
            // string.
            editable = new SpannableStringBuilder();
        }
        this.valid.set(this.validator.validate(editable.toString()));
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
