/*
 * Handles clicks on a ChallengeFragment by index. Index 0 submits the answers through
 * ChallengeViewModel when the network is available, index 1 opens the login-problems screen, and
 * any other index opens terms and conditions. Submission takes one of two paths that both launch
 * the same VerifyAnswersCoroutine in the view model's scope. When the fragment can pop back to
 * either settings destination, the stored MUL access token, if there is one, is made the active
 * token before the launch. Otherwise verification runs with whatever access token is already
 * active.
 */
package login;

import android.content.Context;
import android.view.View;

import com.zenrador.fismobile.api.interceptor.BaseAuthenticationProvider;
import com.flex.fismobile.R;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import app.signin.ChallengeViewModel;
import app.signin.VerifyAnswersCoroutine;

import androidx.lifecycle.ViewModelKt;

import app.extensions.AppExtensionsKt;

// index selects which of the fragment's click actions this listener runs
public final class LoginClickListener implements View.OnClickListener {
    public final int index;
    public final ChallengeFragment fragment;

    public LoginClickListener(ChallengeFragment challengeFragment, int index) {
        this.index = index;
        this.fragment = challengeFragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.index) {
            case 0:
                int requestCode = ChallengeFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // With no network nothing is submitted and the click simply returns.
                if (AppExtensionsKt.ensureNetwork(requireContext)) {
                    // From the settings screens the stored MUL access token becomes the active one
                    if (AppExtensionsKt.tryPopBackStack(this.fragment, R.NavIds.settings_challenge_fragment) ||
                        AppExtensionsKt.tryPopBackStack(this.fragment, R.NavIds.settings_change_password_fragment)) {
                        // This path is reached only when a settings pop succeeded. The
                        // change-password pop is tried only when the challenge pop fails, because
                        // the two pops are joined with a short-circuiting or.
                        ChallengeViewModel challengeViewModel = this.fragment.getChallengeViewModel();
                        BaseAuthenticationProvider authenticationProvider = challengeViewModel.authenticationProvider;
                        String mulaccessToken = authenticationProvider.getMulaccessToken();
                        // When no MUL token is stored, the active access token is left as it is
                        // and verification still runs.
                        if (mulaccessToken != null) {
                            authenticationProvider.setAccessToken(mulaccessToken);
                        }
                        // The token is set before the operation is launched, so it is already in
                        // place when the coroutine starts.
                        CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(challengeViewModel);
                        VerifyAnswersCoroutine operation = new VerifyAnswersCoroutine(challengeViewModel, null);
                        challengeViewModel.verifyAnswersOperation.launch(coroutineScope, operation);
                        return;
                    }
                    // Neither settings destination was popped, so no token swap happens before
                    // verification.
                    ChallengeViewModel challengeViewModel2 = this.fragment.getChallengeViewModel();
                    challengeViewModel2.getClass();
                    CoroutineScope coroutineScope2 = ViewModelKt.getViewModelScope(challengeViewModel2);
                    VerifyAnswersCoroutine operation2 = new VerifyAnswersCoroutine(challengeViewModel2, null);
                    challengeViewModel2.verifyAnswersOperation.launch(coroutineScope2, operation2);
                    return;
                }
                return;
            case 1:
                int requestCode2 = ChallengeFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Index 1 opens login problems. Every other index falls to the default case and
                // opens terms and conditions.
                AppExtensionsKt.navigateUnlessCurrent(this.fragment, R.NavIds.login_problems_fragment, null, true);
                return;
            default:
                int requestCode3 = ChallengeFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                AppExtensionsKt.navigateUnlessCurrent(this.fragment, R.NavIds.terms_and_conditions_fragment, null, true);
                return;
        }
    }
}
