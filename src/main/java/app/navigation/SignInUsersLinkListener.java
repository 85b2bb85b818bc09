/*
 * Click listener for two links on the sign-in-users screen: variant 0 opens the contact-us screen
 * and any other value opens the privacy-and-security screen. Both calls to navigateUnlessCurrent
 * pass no arguments and the same true flag, so the target screen is the only difference.
 */
package app.navigation;

import android.view.View;

import com.zenrador.fismobile.fragment.login.SignInUsersFragment;
import com.flex.fismobile.R;

import app.extensions.AppExtensionsKt;

public final class SignInUsersLinkListener implements View.OnClickListener {
    public final int variant;
    public final SignInUsersFragment fragment;

    public SignInUsersLinkListener(SignInUsersFragment signInUsersFragment, int variant) {
        this.variant = variant;
        this.fragment = signInUsersFragment;
    }

    @Override
    // from class: android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                AppExtensionsKt.navigateUnlessCurrent(this.fragment, R.id.contact_us_login_fragment, null, true);
                return;
            default:
                AppExtensionsKt.navigateUnlessCurrent(this.fragment, R.id.privacy_and_security_fragment, null, true);
                return;
        }
    }
}
