/*
 * Rule with a caller-chosen name whose validity comes from an arbitrary String-to-Boolean
 * function. bind seeds the flag and attaches a CustomValidatorWatcher.
 */
package app.extensions;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class CustomValidator extends NamedItem {
    public final Function1<String, Boolean> condition;

    public CustomValidator(String str, Function1<? super String, Boolean> condition) {
        super(str);
        Intrinsics.checkNotNullParameter(condition, "condition");
        this.condition = (Function1<String, Boolean>) condition;
    }

    @Override
    public final void bind(EditText editText, ObservableBoolean observableBoolean) {
        Intrinsics.checkNotNullParameter(observableBoolean, "valid");
        observableBoolean.set(validate(editText.getText().toString()));
        editText.addTextChangedListener(new CustomValidatorWatcher(observableBoolean, this));
    }

    @Override
    public final boolean validate(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        // The function runs on every edit; a null result would throw NullPointerException when
        // unboxed.
        return this.condition.invoke(str).booleanValue();
    }
}
