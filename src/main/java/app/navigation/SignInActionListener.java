/*
 * Dispatches clicks on the sign-in screen by variant: 0 submits the login, 1 opens
 * forgot-username, 2 contact-us, 3 privacy-and-security, and any other value starts biometric
 * sign-in. Variant 0, variant 1 and the biometric case first call ensureNetwork on the fragment's
 * context and do nothing when it returns false; the two plain links skip that check. The
 * fragment's LoginViewModel is the state they share: forgot-username clears its session, and the
 * biometric path sets its login mode.
 */
package app.navigation;

import android.content.Context;
import android.view.View;

import androidx.biometric.BiometricManager;

import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.fragment.login.SignInFragment;
import com.flex.fismobile.R;

import analytics.AnalyticsEvents;
import analytics.AnalyticsTracker2;

import app.extensions.AppExtensionsKt;
import app.extensions.RsaKeyStoreCipher;
import app.signin.LoginViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SignInActionListener implements View.OnClickListener {

    /**
     * Fixed at construction; it selects the onClick branch, with every value above 3 taking the
     * biometric path.
     */
    public final int variant;

    public final SignInFragment fragment;

    public SignInActionListener(SignInFragment signInFragment, int variant) {
        this.variant = variant;
        this.fragment = signInFragment;
    }

    @Override
    // from class: android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                SignInFragment signInFragment = this.fragment;
                Intrinsics.checkNotNullParameter(signInFragment, "this$0");
                Context requireContext = signInFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                if (AppExtensionsKt.ensureNetwork(requireContext)) {
                    signInFragment.onLoginClicked();
                    return;
                }
                return;
            case 1:
                SignInFragment signInFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(signInFragment2, "this$0");
                Context requireContext2 = signInFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                if (AppExtensionsKt.ensureNetwork(requireContext2)) {
                    // The event is tracked and clearSession runs before navigating, so the
                    // forgot-username screen opens only after the session is cleared.
                    AnalyticsTracker2.track(AppExtensionsKt.requireBaseActivity(signInFragment2).getAnalytics(), AnalyticsEvents.FORGOT_USERNAME);
                    signInFragment2.getLoginViewModel().clearSession();
                    AppExtensionsKt.navigateUnlessCurrent(signInFragment2, R.id.forgot_username_fragment, null, true);
                    return;
                }
                return;
            case 2:
                SignInFragment signInFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(signInFragment3, "this$0");
                AppExtensionsKt.navigateUnlessCurrent(signInFragment3, R.id.contact_us_login_fragment, null, true);
                return;
            case 3:
                SignInFragment signInFragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(signInFragment4, "this$0");
                AppExtensionsKt.navigateUnlessCurrent(signInFragment4, R.id.privacy_and_security_fragment, null, true);
                return;
            default:
                SignInFragment signInFragment5 = this.fragment;
                Intrinsics.checkNotNullParameter(signInFragment5, "this$0");
                Context requireContext3 = signInFragment5.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                if (AppExtensionsKt.ensureNetwork(requireContext3)) {
                    ActivityLogin loginActivity = AppExtensionsKt.requireLoginActivity(signInFragment5);
                    // Biometric login needs both a device that reports it can authenticate and a
                    // decrypt crypto object from RsaKeyStoreCipher; any exception while creating
                    // that object leaves this flag false.
                    boolean canUseBiometrics = false;
                    Intrinsics.checkNotNullParameter(loginActivity, "context");
                    // 0 means biometric authentication is available
                    if (BiometricManager.from(loginActivity).canAuthenticate() == 0) {
                        try {
                            RsaKeyStoreCipher rsaKeyStoreCipher = RsaKeyStoreCipher.INSTANCE;
                            RsaKeyStoreCipher.createDecryptCryptoObject();
                            canUseBiometrics = true;
                        } catch (Exception unused) {
                        }
                    }
                    // If either requirement fails, the click does nothing: no message appears and
                    // loginMode stays as it was.
                    if (canUseBiometrics) {
                        // Set before startBiometricAuth(), so loginMode already reads BIOMETRIC_LOGIN
                        // when authentication starts.
                        signInFragment5.getLoginViewModel().loginMode = LoginViewModel.LoginType.BIOMETRIC_LOGIN;
                        signInFragment5.startBiometricAuth();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
