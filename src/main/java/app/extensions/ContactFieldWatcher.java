/*
 * Mirrors edits of a contact EditText into an EditProfileForm and marks the form state touched.
 * After each change, the text first sets formState's touched flag. Then, if the view has focus,
 * the text is copied into the phone, mobileNumber or email value chosen by the view's tag.
 */
package app.extensions;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import app.profile.EditProfileForm;

public final class ContactFieldWatcher implements TextWatcher {
    public final EditProfileForm contactInfo;
    public final EditText editText;
    public final ObservableString formState;

    public ContactFieldWatcher(ObservableString observableString, EditText editText, EditProfileForm editProfileForm) {
        this.formState = observableString;
        this.editText = editText;
        this.contactInfo = editProfileForm;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        ObservableString observableString;
        if (editable == null) {
            editable = new SpannableStringBuilder();
        }
        ObservableString observableString2 = this.formState;
        // Touched is set by the first non-empty text and is never cleared here.
        if (!observableString2.touched.get() && editable.length() > 0) {
            observableString2.touched.set(true);
        }
        EditText editText = this.editText;
        // Text set while the view lacks focus, such as a programmatic fill, is not copied back
        // into the form.
        if (editText.hasFocus()) {
            // The view's tag tells which contact field receives the text.
            Object tag = editText.getTag();
            // Tags are compared with equals and are case-sensitive; any other tag, or none, leaves
            // the form unchanged.
            boolean areEqual = Intrinsics.areEqual(tag, "Phone");
            EditProfileForm editProfileForm = this.contactInfo;
            if (areEqual) {
                observableString = editProfileForm.phone;
            } else if (Intrinsics.areEqual(tag, "Mobile Number")) {
                observableString = editProfileForm.mobileNumber;
            } else if (Intrinsics.areEqual(tag, "EMAIL")) {
                observableString = editProfileForm.email;
            } else {
                return;
            }
            observableString.value.set(editable.toString());
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
