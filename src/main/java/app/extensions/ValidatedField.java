/*
 * Common contract of the field validators: validate checks a raw string, bind links an EditText to
 * a validity flag, and getFieldName identifies the field.
 */
package app.extensions;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;

public interface ValidatedField {
    void bind(EditText editText, ObservableBoolean observableBoolean);

    String getFieldName();

    boolean validate(String str);
}
