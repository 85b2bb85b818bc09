/*
 * Click listener for two links on the forgot-username screen: variant 0 opens the login-problems
 * screen and any other value opens the terms-and-conditions screen. Both calls to
 * navigateUnlessCurrent pass no arguments and the same true flag, so the target screen is the only
 * difference.
 */
package app.navigation;

import android.view.View;

import com.zenrador.fismobile.fragment.login.ForgotUsernameFragment;
import com.flex.fismobile.R;

import app.extensions.AppExtensionsKt;

public final class ForgotUsernameLinkListener implements View.OnClickListener {
    public final int variant;
    public final ForgotUsernameFragment fragment;

    public ForgotUsernameLinkListener(ForgotUsernameFragment forgotUsernameFragment, int variant) {
        this.variant = variant;
        this.fragment = forgotUsernameFragment;
    }

    @Override
    // from class: android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                AppExtensionsKt.navigateUnlessCurrent(this.fragment, R.id.login_problems_fragment, null, true);
                return;
            default:
                AppExtensionsKt.navigateUnlessCurrent(this.fragment, R.id.terms_and_conditions_fragment, null, true);
                return;
        }
    }
}
