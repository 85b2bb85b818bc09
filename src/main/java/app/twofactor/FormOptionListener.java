/*
 * Makes a group of code-delivery checkboxes act like radio buttons, with
 * OtpVerificationState.sendEnabled holding the chosen position. Checking a box records its
 * position and copies the matching SMS number into codeInput, or null for position 0. Unchecking
 * the box that is currently chosen is undone by checking it again, so that box cannot clear the
 * selection on its own.
 */
package app.twofactor;

import android.widget.CompoundButton;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.signup.coroutines.OtpVerificationState;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class FormOptionListener implements CompoundButton.OnCheckedChangeListener {
    public final OtpVerificationState form;
    public final int index;

    public FormOptionListener(OtpVerificationState otpVerificationState, int i) {
        this.form = otpVerificationState;
        this.index = i;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        OtpVerificationState otpVerificationState = this.form;
        ObservableInt sendEnabled = otpVerificationState.sendEnabled;
        int current = sendEnabled.get();
        int position = this.index;
        if (z) {
            sendEnabled.set(position);
            ObservableField<String> codeInput = otpVerificationState.codeInput;
            List<String> list;
            String number;
            // Position 0 has no matching SMS number
            if (position != 0 && (list = otpVerificationState.smsNumbers.get()) != null) {
                // The position is shifted down by one before the lookup, e.g. position 2 is passed
                // to u_2.k0 as 1, since SMS entries begin at position 1.
                number = (String) CollectionsKt.getOrNull(list, position - 1);
            } else {
                number = null;
            }
            codeInput.set(number);
        } else if (current == position) {
            // setChecked(true) fires this listener again with z true, which stores the same
            // position and number again.
            compoundButton.setChecked(true);
        }
    }
}
