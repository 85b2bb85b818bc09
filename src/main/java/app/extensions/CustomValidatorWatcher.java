/*
 * After every edit, passes the field's text to CustomValidator.validate and stores the answer in
 * the shared ObservableBoolean; beforeTextChanged and onTextChanged are left empty.
 */
package app.extensions;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import androidx.databinding.ObservableBoolean;

public final class CustomValidatorWatcher implements TextWatcher {
    public final ObservableBoolean valid;
    public final CustomValidator validator;

    public CustomValidatorWatcher(ObservableBoolean observableBoolean, CustomValidator customValidator) {
        this.valid = observableBoolean;
        this.validator = customValidator;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        if (editable == null) {
            // A null Editable is turned into an empty builder, since validate throws when given a
            // null string.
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
