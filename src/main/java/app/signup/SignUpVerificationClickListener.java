/*
 * Handles two clicks on the verification confirmation screen, chosen by the integer given at
 * construction. A value of 0 requests a new code through the view model, and any other value hands
 * the click to the fragment's restartFlow. Resending the code is gated on a network check and runs
 * in the view model's scope.
 */
package app.signup;

import android.content.Context;
import android.view.View;

import com.zenrador.fismobile.fragment.signup.SignUpVerificationConfirmationFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.coroutines.CoroutineScopeUtils;

import app.extensions.AppExtensionsKt;

import app.signup.coroutines.SignUpSendCodeCoroutine;
import app.signup.coroutines.SignUpViewModel;

public final class SignUpVerificationClickListener implements View.OnClickListener {

    /**
     * Branch selector for onClick; only 0 resends the code, and every other value restarts the
     * flow.
     */
    public final int $activityName;

    public final SignUpVerificationConfirmationFragment fragment;

    public SignUpVerificationClickListener(SignUpVerificationConfirmationFragment signUpVerificationConfirmationFragment, int i) {
        this.$activityName = i;
        this.fragment = signUpVerificationConfirmationFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$activityName) {
            case 0:
                SignUpVerificationConfirmationFragment this$0 = this.fragment;
                int i = SignUpVerificationConfirmationFragment.clinitMarker;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Context requireContext = this$0.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // With no network the resend is skipped entirely, and the entered code is left as
                // it is.
                if (AppExtensionsKt.ensureNetwork(requireContext)) {
                    // The entered SMS code is cleared before the new code is requested, so a code
                    // typed for the earlier send is not kept alongside the new one.
                    this$0.getViewModel().formState.otpState.smsCodeInput.set("");
                    SignUpViewModel viewModel = this$0.getViewModel();
                    viewModel.getClass();
                    CoroutineScope viewModelScope = CoroutineScopeUtils.viewModelScope(viewModel);
                    // The send coroutine is launched through sendCodeResponse within the view
                    // model scope.
                    viewModel.sendCodeResponse.launch(viewModelScope, new SignUpSendCodeCoroutine(viewModel, null));
                    return;
                }
                return;
            default:
                SignUpVerificationConfirmationFragment this$02 = this.fragment;
                int i2 = SignUpVerificationConfirmationFragment.clinitMarker;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The navigation itself is decided inside restartFlow; this branch only forwards
                // the click.
                this$02.restartFlow();
                return;
        }
    }
}
