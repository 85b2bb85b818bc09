/*
 * Registered by EqualTextValidator.bind on its source value: when the source changes, the flag is
 * recomputed against the text the EditText holds now, so editing the other field updates this
 * field's validity too.
 */
package app.extensions;

import android.widget.EditText;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

public final class SourceChangeCallback extends Observable.OnPropertyChangedCallback {
    public final ObservableBoolean valid;
    public final EqualTextValidator validator;
    public final EditText editText;

    public SourceChangeCallback(ObservableBoolean observableBoolean, EqualTextValidator equalTextValidator, EditText editText) {
        this.valid = observableBoolean;
        this.validator = equalTextValidator;
        this.editText = editText;
    }

    @Override
    public final void onPropertyChanged(Observable sender, int propertyId) {
        this.valid.set(this.validator.validate(this.editText.getText().toString()));
    }
}
