/*
 * Submits the main sign-up form when the Enter key goes down, by clicking its submit button so the
 * button's own handler runs. Key events it does not act on return false, so default key handling
 * still applies.
 */
package app.signup;

import android.view.KeyEvent;
import android.view.View;

import com.zenrador.fismobile.fragment.signup.SignUpFragment;

import app.databinding.SignUpBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpFragmentKeyListener implements View.OnKeyListener {

    public final SignUpFragment fragment;

    public SignUpFragmentKeyListener(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        SignUpFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // only ACTION_DOWN of the Enter key is handled
        if (keyEvent.getAction() != 0 || i != 66) {
            return false;
        }
        SignUpBinding signUpBinding = this$0.binding;
        // Enter submits only if the binding is present and the submit button exists and is
        // enabled; otherwise the key is passed on.
        boolean z2 = signUpBinding != null && signUpBinding.submitButton != null && signUpBinding.submitButton.isEnabled();
        if (!z2) {
            return false;
        }
        SignUpBinding signUpBinding2 = this$0.binding;
        if (signUpBinding2 != null && signUpBinding2.submitButton != null) {
            signUpBinding2.submitButton.performClick();
        }
        // The event is consumed once the click has been issued.
        return true;
    }
}
