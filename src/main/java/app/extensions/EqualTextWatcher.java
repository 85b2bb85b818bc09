/*
 * Re-runs EqualTextValidator.validate against the edited text after each change and writes the
 * outcome into the shared ObservableBoolean; the before and during callbacks are no-ops.
 */
package app.extensions;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import androidx.databinding.ObservableBoolean;

public final class EqualTextWatcher implements TextWatcher {
    public final ObservableBoolean valid;
    public final EqualTextValidator validator;

    public EqualTextWatcher(ObservableBoolean observableBoolean, EqualTextValidator equalTextValidator) {
        this.valid = observableBoolean;
        this.validator = equalTextValidator;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // An empty builder stands in for a null Editable, because validate throws on a null
        // string.
        if (editable == null) {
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
