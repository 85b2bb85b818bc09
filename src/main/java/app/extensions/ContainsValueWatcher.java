/*
 * Re-runs ContainsValueValidator.validate on the full text after each edit and stores the result
 * in the shared ObservableBoolean. The other two TextWatcher callbacks are empty.
 */
package app.extensions;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import androidx.databinding.ObservableBoolean;

public final class ContainsValueWatcher implements TextWatcher {
    public final ObservableBoolean valid;
    public final ContainsValueValidator validator;

    public ContainsValueWatcher(ObservableBoolean observableBoolean, ContainsValueValidator containsValueValidator) {
        this.valid = observableBoolean;
        this.validator = containsValueValidator;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        if (editable == null) {
            // Substituting an empty builder for a null Editable keeps validate from receiving
            // null, which it would reject by throwing.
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
