/*
 * TextWatcher that keeps one ObservableBoolean equal to NumberValidator.validate of the field's
 * whole text after each change. The before and during callbacks do nothing.
 */
package app.extensions;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import androidx.databinding.ObservableBoolean;

public final class NumberWatcher implements TextWatcher {
    public final ObservableBoolean valid;
    public final NumberValidator validator;

    public NumberWatcher(ObservableBoolean observableBoolean, NumberValidator numberValidator) {
        this.valid = observableBoolean;
        this.validator = numberValidator;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        if (editable == null) {
            // A null Editable is swapped for an empty builder, because validate throws on a null
            // string; the result then follows the empty text.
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
