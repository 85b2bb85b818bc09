/*
 * Binding adapters of the account validation form: show/hide a row, put an amount into a currency
 * input, and hand every edit of an input to the binding's inverse listener.
 */
package app.measurement;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.InverseBindingListener;

import com.zenrador.fismobile.view.CurrencyEditTextView;

import app.extensions.AppExtensionsKt;
import app.extensions.PhoneTextWatcher;

public final class VisibilityUtils {

    private VisibilityUtils() {
    }

    public static void setVisible(View view, boolean visible) {
        AppExtensionsKt.setVisibleIf(view, visible);
    }

    /**
     * Writes the amount only when it differs from what the input already reads, so the value that
     * comes back from the input's own edit does not rewrite the text under the cursor. A null
     * amount clears the input.
     */
    public static void setAmountValue(CurrencyEditTextView view, Double amount) {
        if (amount == null) {
            if (view.getText() != null && view.getText().length() > 0) {
                view.setText("");
            }
        } else if (view.getValue() != amount.doubleValue()) {
            view.setValue(amount.doubleValue());
        }
    }

    public static void addTextWatcher(EditText view, InverseBindingListener listener) {
        view.addTextChangedListener(new PhoneTextWatcher(listener));
    }
}
