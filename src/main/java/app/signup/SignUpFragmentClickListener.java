/*
 * Handles two kinds of click on the sign-up screen, chosen by the integer given at construction. A
 * value of 0 launches a search through the view model, and any other value toggles whether the
 * password field shows its text. The toggle flips the fragment's passwordVisible flag first, then
 * updates the field and icon from that flag.
 */
package app.signup;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.zenrador.fismobile.fragment.signup.SignUpFragment;
import com.flex.fismobile.R;

import app.databinding.SignUpBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.coroutines.CoroutineScopeUtils;

import app.extensions.AppExtensionsKt;

import app.signup.coroutines.SignUpSearchCoroutine;
import app.signup.coroutines.SignUpViewModel;

public final class SignUpFragmentClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; only 0 starts the search, and every other value toggles the
     * password.
     */
    public final int $activityName;

    public final SignUpFragment fragment;

    public SignUpFragmentClickListener(SignUpFragment fragment, int i) {
        this.$activityName = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$activityName) {
            case 0:
                SignUpFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Context requireContext = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // Without network the click does nothing more; the search is launched only when
                // this check passes.
                if (AppExtensionsKt.ensureNetwork(requireContext)) {
                    SignUpViewModel viewModel = this$0.getViewModel();
                    viewModel.getClass();
                    CoroutineScope viewModelScope = CoroutineScopeUtils.viewModelScope(viewModel);
                    // The search coroutine runs in the view model's scope, and its results go
                    // through searchResults.
                    viewModel.searchResults.launch(viewModelScope, new SignUpSearchCoroutine(viewModel, null));
                    return;
                }
                return;
            default:
                SignUpFragment this$02 = this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The flag is flipped before the views are touched, so the transformation and the
                // icon below both reflect the new state.
                this$02.passwordVisible = !this$02.passwordVisible;
                SignUpBinding signUpBinding = this$02.binding;
                if (signUpBinding != null) {
                    EditText editText = signUpBinding.passwordInput;
                    // A null transformation shows plain text; the password transformation masks
                    // it.
                    editText.setTransformationMethod(this$02.passwordVisible ? null : PasswordTransformationMethod.getInstance());
                    int i = this$02.passwordVisible ? R.drawable.ic_hidden : R.drawable.ic_show;
                    signUpBinding.passwordToggle.setImageResource(i);
                    CharSequence text = editText.getText();
                    // Puts the cursor back at the end of the text after the display changes; null
                    // text places it at 0.
                    editText.setSelection(text != null ? text.length() : 0);
                }
                return;
        }
    }
}
