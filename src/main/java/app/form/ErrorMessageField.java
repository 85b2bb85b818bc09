package app.form;

import androidx.databinding.ObservableField;

/**
 * The message (a string resource id) a form shows on a field for an error the server reported, as
 * against the errors of its own rules; null while there is none.
 */
public final class ErrorMessageField extends ObservableField<Integer> {

    /** Shows the message of the given string resource. */
    public final void show(int messageRes) {
        set(messageRes);
    }

    public final void clear() {
        set(null);
    }
}
