/*
 * Rule named EQUAL_TEXT that is valid while the EditText's text exactly equals source's current
 * value. bind seeds the flag, registers a callback on source and attaches an EqualTextWatcher.
 */
package app.extensions;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import kotlin.jvm.internal.Intrinsics;

public final class EqualTextValidator extends NamedItem {
    public final ObservableField<String> source;

    public EqualTextValidator(ObservableField<String> observableField) {
        super("EQUAL_TEXT");
        Intrinsics.checkNotNullParameter(observableField, "source");
        this.source = observableField;
    }

    @Override
    public final void bind(EditText editText, ObservableBoolean observableBoolean) {
        Intrinsics.checkNotNullParameter(observableBoolean, "valid");
        observableBoolean.set(validate(editText.getText().toString()));
        // Besides the text watcher, a SourceChangeCallback built with the flag, this validator and
        // the EditText is registered on source. That way changes to the other value are observed
        // too, not only edits in this field.
        SourceChangeCallback sourceChangeCallback = new SourceChangeCallback(observableBoolean, this, editText);
        ObservableField<String> observableField = this.source;
        observableField.addOnPropertyChangedCallback(sourceChangeCallback);
        editText.addTextChangedListener(new EqualTextWatcher(observableBoolean, this));
    }

    @Override
    public final boolean validate(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        // A null source value never matches, since the text passed in is never null.
        return Intrinsics.areEqual(this.source.get(), str);
    }
}
