/*
 * The two-way text binding the layouts' @={...} expressions give: the field's text goes into an
 * ObservableField<String> as it is typed, and a value set on the field from code (the current
 * location's zip code, a reset) is shown in the field.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

public final class TwoWayText {

    private TwoWayText() {
    }

    public static void bind(final EditText editText, final ObservableField<String> field) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                if (!text.equals(field.get())) {
                    field.set(text);
                }
            }
        });
        // The field is watched only while the input is attached (as extensions.bindEditText), so a
        // view model that outlives the view neither keeps it nor writes into it.
        final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String value = field.get();
                String text = value == null ? "" : value;
                if (!text.equals(editText.getText().toString())) {
                    editText.setText(text);
                }
            }
        };
        if (editText.isAttachedToWindow()) {
            field.addOnPropertyChangedCallback(callback);
        }
        editText.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                field.addOnPropertyChangedCallback(callback);
                callback.onPropertyChanged(field, 0);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                field.removeOnPropertyChangedCallback(callback);
            }
        });
    }
}
