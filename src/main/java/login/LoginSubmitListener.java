/*
 * Handles LoginFragment clicks by index: 0 submits, 1 opens login problems and any other index
 * opens terms and conditions. A submit first checks the network and resets the base activity, then
 * picks one operation from shared view-model state. A checked input state leads to a 2FA unlock,
 * and a pending sign-in leads to a change-password unlock. At the CHALLENGE step the click runs
 * either an unlock that needs an entered code or a password change, and in every other case it
 * runs a plain unlock. The fragment's pendingSignIn flag links one click to the next: a checked
 * click sets it, and a later unchecked click then takes the change-password unlock path. Each
 * operation is launched in its view model's scope and the click returns at once.
 */
package login;

import android.content.Context;
import android.view.View;

import com.flex.fismobile.R;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import app.signin.ChangePasswordCoroutine;
import app.signin.LoginViewModel;

import app.profile.AccountSummaryViewModel;
import app.profile.UnlockUser2FACoroutine;
import app.profile.UnlockUserChangePasswordCoroutine;
import twofactor.UnlockUserCoroutine;
import app.profile.ValidatedInputState;

import androidx.lifecycle.ViewModelKt;

import app.extensions.AppExtensionsKt;
import app.extensions.StringConverter;

// index selects which of the fragment's click actions this listener runs
public final class LoginSubmitListener implements View.OnClickListener {
    public final int index;
    public final LoginFragment fragment;

    public LoginSubmitListener(LoginFragment loginFragment, int index) {
        this.index = index;
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.index) {
            case 0:
                int requestCode = LoginFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // Without network the click does nothing, and both the activity reset and every
                // operation are skipped.
                if (AppExtensionsKt.ensureNetwork(requireContext)) {
                    // The base activity is reset before any branch runs, even the one that later
                    // returns without launching anything.
                    AppExtensionsKt.requireBaseActivity(this.fragment).reset();
                    ValidatedInputState inputState = this.fragment.getAccountSummaryViewModel().inputState.getValue();
                    boolean checked = false;
                    // A null input state counts as not checked.
                    if (inputState != null && inputState.checked) {
                        checked = true;
                    }
                    if (checked) {
                        // pendingSignIn is set before the second read of the input state, so it
                        // stays true even if that read returns null and nothing is launched.
                        this.fragment.pendingSignIn = true;
                        ValidatedInputState validatedInputState = this.fragment.getAccountSummaryViewModel().inputState.getValue();
                        // The input state is read again here. If it is now null the click returns
                        // with pendingSignIn already set.
                        if (validatedInputState == null) {
                            return;
                        }
                        boolean confirmed = validatedInputState.confirmed;
                        AccountSummaryViewModel accountSummaryViewModel = this.fragment.getAccountSummaryViewModel();
                        accountSummaryViewModel.getClass();
                        CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(accountSummaryViewModel);
                        // The confirmed flag from the input state is passed on to the 2FA unlock.
                        UnlockUser2FACoroutine operation = new UnlockUser2FACoroutine(accountSummaryViewModel, confirmed, null);
                        accountSummaryViewModel.unlock2faOperation.launch(coroutineScope, operation);
                        return;
                    }
                    // This is reached only when the input state is null or unchecked. A flag left
                    // true by an earlier checked click sends this click to the change-password
                    // unlock.
                    if (this.fragment.pendingSignIn) {
                        AccountSummaryViewModel accountSummaryViewModel2 = this.fragment.getAccountSummaryViewModel();
                        String username = this.fragment.getLoginViewModel().username.get();
                        // A missing username is sent as an empty string instead of null.
                        if (username == null) {
                            username = "";
                        }
                        accountSummaryViewModel2.getClass();
                        CoroutineScope coroutineScope2 = ViewModelKt.getViewModelScope(accountSummaryViewModel2);
                        UnlockUserChangePasswordCoroutine operation2 = new UnlockUserChangePasswordCoroutine(accountSummaryViewModel2, username, null);
                        accountSummaryViewModel2.unlockChangePasswordOperation.launch(coroutineScope2, operation2);
                        return;
                    } else {
                        // At the CHALLENGE step the click either runs an unlock that needs an
                        // entered code or falls back to a password change.
                        if (this.fragment.getLoginViewModel().step == LoginViewModel.Step.CHALLENGE) {
                            // The unlock needs a non-empty converted code and a successful pop to
                            // one of the two enter-code destinations; the login one is tried only
                            // if the first pop fails. For example, an empty code skips both pops
                            // and leads straight to the password change.
                            if ((StringConverter.convert(this.fragment.getAccountSummaryViewModel().codeForm.code).length() > 0) && (AppExtensionsKt.tryPopBackStack(this.fragment, R.NavIds.two_factor_enter_code_fragment) ||
                                                                                                                                                                      AppExtensionsKt.tryPopBackStack(this.fragment, R.NavIds.two_factor_login_enter_code_fragment))) {
                                AccountSummaryViewModel.Pending pendingResult = this.fragment.getAccountSummaryViewModel().pending;
                                // A null pending object and a pending object holding a null value
                                // both fall through to the password change.
                                if ((pendingResult != null ? pendingResult.value : null) != null) {
                                    AccountSummaryViewModel accountSummaryViewModel3 = this.fragment.getAccountSummaryViewModel();
                                    String username = this.fragment.getLoginViewModel().username.get();
                                    if (username == null) {
                                        username = "";
                                    }
                                    accountSummaryViewModel3.getClass();
                                    CoroutineScope coroutineScope3 = ViewModelKt.getViewModelScope(accountSummaryViewModel3);
                                    UnlockUserCoroutine operation3 = new UnlockUserCoroutine(accountSummaryViewModel3, username, null);
                                    accountSummaryViewModel3.unlockOperation.launch(coroutineScope3, operation3);
                                    return;
                                }
                            }
                            // This is reached at the CHALLENGE step when the code is empty,
                            // neither pop succeeds or there is no pending value.
                            LoginViewModel loginViewModel = this.fragment.getLoginViewModel();
                            loginViewModel.getClass();
                            CoroutineScope coroutineScope4 = ViewModelKt.getViewModelScope(loginViewModel);
                            ChangePasswordCoroutine operation4 = new ChangePasswordCoroutine(loginViewModel, null);
                            loginViewModel.changePasswordOperation.launch(coroutineScope4, operation4);
                            return;
                        }
                        // Neither checked, nor pending, nor at the CHALLENGE step: a plain unlock
                        // runs with the username passed through StringConverter instead of being
                        // read with get().
                        AccountSummaryViewModel accountSummaryViewModel4 = this.fragment.getAccountSummaryViewModel();
                        String convert = StringConverter.convert(this.fragment.getLoginViewModel().username);
                        accountSummaryViewModel4.getClass();
                        CoroutineScope coroutineScope5 = ViewModelKt.getViewModelScope(accountSummaryViewModel4);
                        UnlockUserCoroutine operation5 = new UnlockUserCoroutine(accountSummaryViewModel4, convert, null);
                        accountSummaryViewModel4.unlockOperation.launch(coroutineScope5, operation5);
                        return;
                    }
                }
                return;
            case 1:
                int requestCode2 = LoginFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Index 1 opens login problems. Every other index falls to the default case and
                // opens terms and conditions.
                AppExtensionsKt.navigateUnlessCurrent(this.fragment, R.NavIds.login_problems_fragment, null, true);
                return;
            default:
                int requestCode3 = LoginFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                AppExtensionsKt.navigateUnlessCurrent(this.fragment, R.NavIds.terms_and_conditions_fragment, null, true);
                return;
        }
    }
}
