/*
 * Handles more clicks on the sign-in screen by variant: 0 opens the sign-in-users screen, 1 enters
 * the sign-up graph, 2 starts forgot-password, 3 opens login problems and any other value opens
 * terms and conditions. Only variant 2 checks the network first, and it does nothing when
 * ensureNetwork returns false. Variant 1 writes the shared LoginViewModel and variant 2 reads its
 * user id field.
 */
package app.navigation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zenrador.fismobile.fragment.login.SignInFragment;
import com.flex.fismobile.R;

import app.extensions.AppExtensionsKt;
import app.signin.LoginViewModel;

import kotlin.jvm.internal.Intrinsics;


public final class SignInClickListener implements View.OnClickListener {

    /**
     * Chosen at construction; every value above 3 falls to the terms-and-conditions branch.
     */
    public final int variant;

    public final SignInFragment fragment;

    public SignInClickListener(SignInFragment signInFragment, int variant) {
        this.variant = variant;
        this.fragment = signInFragment;
    }

    @Override
    // from class: android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                AppExtensionsKt.navigateUnlessCurrent(this.fragment, R.id.sign_in_users_fragment, null, true);
                return;
            case 1:
                SignInFragment signInFragment = this.fragment;
                Intrinsics.checkNotNullParameter(signInFragment, "this$0");
                LoginViewModel viewModel = signInFragment.getLoginViewModel();
                // loginMode is reset to null before leaving, so the sign-up flow starts with no
                // earlier login type set.
                viewModel.loginMode = null;
                // An empty Bundle is passed where the other branches pass null, so the sign-up
                // graph receives an argument bundle with no entries.
                AppExtensionsKt.navigateUnlessCurrent(signInFragment, R.id.sign_up_graph, new Bundle(0), true);
                return;
            case 2:
                SignInFragment signInFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(signInFragment2, "this$0");
                Context requireContext = signInFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                if (AppExtensionsKt.ensureNetwork(requireContext)) {
                    // The forgot-password dialog opens only when the user id field holds at least
                    // one character; a null or empty field shows the
                    // forgot_password_login_required message instead.
                    CharSequence str = (CharSequence) signInFragment2.getLoginViewModel().userIdField.get();
                    if (str == null || str.length() == 0) {
                        AppExtensionsKt.requireBaseActivity(signInFragment2).showMessage(signInFragment2.getString(R.string.forgot_password_login_required));
                        return;
                    } else {
                        signInFragment2.showForgotPasswordDialog();
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                SignInFragment signInFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(signInFragment3, "this$0");
                AppExtensionsKt.navigateUnlessCurrent(signInFragment3, R.id.login_problems_fragment, null, true);
                return;
            default:
                SignInFragment signInFragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(signInFragment4, "this$0");
                AppExtensionsKt.navigateUnlessCurrent(signInFragment4, R.id.terms_and_conditions_fragment, null, true);
                return;
        }
    }
}
