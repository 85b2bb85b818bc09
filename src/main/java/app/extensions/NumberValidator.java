/*
 * Rule named NUMBER for an EditText. bind writes the current validity into an ObservableBoolean
 * and attaches a NumberWatcher, which recomputes it with validate after every edit.
 */
package app.extensions;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NumberValidator extends NamedItem {
    public NumberValidator() {
        super("NUMBER");
    }

    @Override
    public final void bind(EditText editText, ObservableBoolean observableBoolean) {
        Intrinsics.checkNotNullParameter(observableBoolean, "valid");
        // Computed before the watcher is attached, so the flag is correct before the first edit.
        observableBoolean.set(validate(editText.getText().toString()));
        editText.addTextChangedListener(new NumberWatcher(observableBoolean, this));
    }

    // Valid when the trimmed text without a leading "$" is a non-zero number.
    @Override
    public final boolean validate(String str) {
        boolean nonZero;
        Intrinsics.checkNotNullParameter(str, "value");
        Double number = StringsKt.toDoubleOrNull(StringsKt.removePrefix(StringsKt.trim((CharSequence) str).toString(), "$"));
        // Text that parses to nothing gives null and is invalid, as is a value of exactly zero.
        if (number == null || number.doubleValue() == 0.0d) {
            nonZero = false;
        } else {
            nonZero = true;
        }
        return nonZero;
    }
}
