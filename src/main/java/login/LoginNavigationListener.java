/*
 * Sends a ChallengeFragment to the contact-us screen for index 0 and to privacy and security for
 * any other index, both through navigateUnlessCurrent with no arguments bundle.
 */
package login;

import android.view.View;

import com.flex.fismobile.R;

import kotlin.jvm.internal.Intrinsics;

import app.extensions.AppExtensionsKt;

// index selects which of the fragment's click actions this listener runs
public final class LoginNavigationListener implements View.OnClickListener {
    public final int index;
    public final ChallengeFragment fragment;

    public LoginNavigationListener(ChallengeFragment challengeFragment, int index) {
        this.index = index;
        this.fragment = challengeFragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.index) {
            case 0:
                int requestCode = ChallengeFragment.REQUEST_CODE;
                // checkNotNullParameter throws if the listener was built with a null fragment.
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                AppExtensionsKt.navigateUnlessCurrent(this.fragment, R.NavIds.contact_us_login_fragment, null, true);
                return;
            // Every index except 0, including negative ones, opens privacy and security.
            default:
                int requestCode2 = ChallengeFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                AppExtensionsKt.navigateUnlessCurrent(this.fragment, R.NavIds.privacy_and_security_fragment, null, true);
                return;
        }
    }
}
