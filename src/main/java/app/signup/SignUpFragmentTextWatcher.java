/*
 * Shows the password visibility toggle only while the password field holds text, checking again on
 * every text change.
 */
package app.signup;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenrador.fismobile.fragment.signup.SignUpFragment;

import app.databinding.SignUpBinding;

public final class SignUpFragmentTextWatcher implements TextWatcher {

    public final SignUpFragment fragment;

    public SignUpFragmentTextWatcher(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Reads the password field itself rather than the callback's text, so the result follows
        // the password input; a null binding skips the update.
        SignUpBinding signUpBinding = this.fragment.binding;
        if (signUpBinding != null) {
            CharSequence text = signUpBinding.passwordInput.getText();
            // Empty or null text gives 8 (View.GONE), and any text gives 0 (View.VISIBLE).
            signUpBinding.passwordToggle.setVisibility(text == null || text.length() <= 0 ? 8 : 0);
        }
    }
}
