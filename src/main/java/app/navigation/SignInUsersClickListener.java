/*
 * Click listener for the sign-in-users screen: variant 0 empties the user id and password fields
 * of the shared LoginViewModel and then goes back through the login activity, variant 1 opens
 * login problems, and any other value opens terms and conditions.
 */
package app.navigation;

import android.view.View;

import com.zenrador.fismobile.fragment.login.SignInUsersFragment;
import com.flex.fismobile.R;

import java.util.Objects;

import app.signin.LoginViewModel;

import kotlin.Lazy;

import app.extensions.AppExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class SignInUsersClickListener implements View.OnClickListener {
    public final int variant;
    public final SignInUsersFragment fragment;

    public SignInUsersClickListener(SignInUsersFragment signInUsersFragment, int variant) {
        this.variant = variant;
        this.fragment = signInUsersFragment;
    }

    @Override
    // from class: android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                SignInUsersFragment signInUsersFragment = this.fragment;
                Intrinsics.checkNotNullParameter(signInUsersFragment, "this$0");
                LoginViewModel viewModel = signInUsersFragment.getViewModel();
                // Both fields are cleared before going back, so no typed user id or password stays
                // in the shared view model after leaving.
                viewModel.userIdField.set("");
                viewModel.passwordField.set("");
                AppExtensionsKt.requireLoginActivity(signInUsersFragment).onBackPressed();
                return;
            case 1:
                // The two link branches use navigateUnlessCurrent with no arguments and differ
                // only in the target screen.
                AppExtensionsKt.navigateUnlessCurrent(this.fragment, R.id.login_problems_fragment, null, true);
                return;
            default:
                AppExtensionsKt.navigateUnlessCurrent(this.fragment, R.id.terms_and_conditions_fragment, null, true);
                return;
        }
    }
}
