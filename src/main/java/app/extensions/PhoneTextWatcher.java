/*
 * Watches a text field for a form value: on every edit it marks the ObservableString touched once
 * text first appears, and, while the field has focus and its tag matches "Phone", copies the text
 * into the dependent form's phone value.
 */
package app.extensions;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.databinding.InverseBindingListener;

import app.profile.DependentEditViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneTextWatcher implements TextWatcher {
    public final EditText editText;
    public final DependentEditViewModel.DependentForm phoneField;

    public PhoneTextWatcher(ObservableString observableString, EditText editText, DependentEditViewModel.DependentForm dependentForm) {
        this.formGroup = observableString;
        this.editText = editText;
        this.phoneField = dependentForm;
        this.listener = null;
    }

    /**
     * The two-way binding form: every edit is handed to the binding's inverse listener, which
     * writes the text back into the bound field.
     */
    public PhoneTextWatcher(InverseBindingListener listener) {
        this.formGroup = null;
        this.editText = null;
        this.phoneField = null;
        this.listener = listener;
    }

    public final InverseBindingListener listener;

    public final ObservableString formGroup;

    @Override
    public final void afterTextChanged(Editable editable) {
        if (listener != null) {
            listener.onChange();
            return;
        }
        if (editable == null) {
            // A null editable is treated as empty, so the length checks below never see null.
            editable = new SpannableStringBuilder();
        }
        ObservableString observableString = formGroup;
        // Touched is set only on the first non-empty edit; clearing the text later does not reset
        // it.
        if (!observableString.touched.get() && (editable.length() > 0)) {
            observableString.markTouched();
        }
        EditText editText = this.editText;
        // The focus check means text set on the field while it lacks focus is not copied into
        // phone.value.
        if (editText.hasFocus() && Intrinsics.areEqual(editText.getTag(), "Phone")) {
            this.phoneField.phone.value.set(editable.toString());
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
