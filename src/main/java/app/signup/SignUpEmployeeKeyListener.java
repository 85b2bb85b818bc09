/*
 * Submits the employee sign-up form when the Enter key goes down in a field this listener is
 * attached to. It does this by clicking the form's submit button, so the button's own click
 * handling does the work. Key events it does not act on return false, so the view's default
 * handling continues.
 */
package app.signup;

import android.view.KeyEvent;
import android.view.View;

import com.zenrador.fismobile.fragment.signup.SignUpEmployeeFragment;

import app.databinding.EmployeeSignUpBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpEmployeeKeyListener implements View.OnKeyListener {

    public final SignUpEmployeeFragment fragment;

    public SignUpEmployeeKeyListener(SignUpEmployeeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        SignUpEmployeeFragment this$0 = this.fragment;
        int i2 = SignUpEmployeeFragment.clinitMarker;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // only ACTION_DOWN of the Enter key is handled
        if (keyEvent.getAction() != 0 || i != 66) {
            return false;
        }
        EmployeeSignUpBinding employeeSignUpBinding = this$0.binding;
        // The binding must exist and the submit button must be present and enabled; otherwise
        // Enter is passed on, so a disabled button also blocks submitting from the keyboard.
        boolean z = employeeSignUpBinding != null && employeeSignUpBinding.submitButton != null && employeeSignUpBinding.submitButton.isEnabled();
        if (!z) {
            return false;
        }
        EmployeeSignUpBinding employeeSignUpBinding2 = this$0.binding;
        if (employeeSignUpBinding2 != null && employeeSignUpBinding2.submitButton != null) {
            employeeSignUpBinding2.submitButton.performClick();
        }
        // The event is consumed once the click has been issued.
        return true;
    }
}
