/*
 * The two-way text binding the layouts' @={...} expressions give: the field's text goes into an
 * ObservableField<String> as it is typed, and a value set on the field from code (the current
 * location's zip code, a reset) is shown in the field.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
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
        field.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String value = field.get();
                String text = value == null ? "" : value;
                if (!text.equals(editText.getText().toString())) {
                    editText.setText(text);
                }
            }
        });
    }
}
