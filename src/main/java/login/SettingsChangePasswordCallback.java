/*
 * One-argument callback that finishes a password change on a LoginFragment and ignores its numeric
 * argument. It copies the current username into rememberedUsername and saves the login before
 * choosing a branch, so both branches keep that username. If the fragment can pop back to the
 * settings change-password destination, it clears the input and launches
 * LoginWithBootstrapCoroutine in the view model's scope. Otherwise it only sets the sign-in
 * destination's nav graph state to false.
 */
package login;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Lambda;

import app.signin.LoginViewModel;
import app.signin.LoginWithBootstrapCoroutine;

import androidx.lifecycle.ViewModelKt;

import app.extensions.AppExtensionsKt;

public final class SettingsChangePasswordCallback extends Lambda implements Function1 {
    public final LoginFragment fragment;

    public SettingsChangePasswordCallback(LoginFragment loginFragment) {
        super(1);
        this.fragment = loginFragment;
    }

    @Override
    public final Object invoke(Object o) {
        ((Number) o).intValue();
        LoginFragment loginFragment = this.fragment;
        LoginViewModel loginViewModel = loginFragment.getLoginViewModel();
        String username = loginFragment.getLoginViewModel().username.get();
        loginViewModel.rememberedUsername.set(username);
        loginFragment.getLoginViewModel().saveLogin(loginFragment.getContext());
        // Input is cleared and sign-in relaunched only when the pop succeeds. Here resetInput runs
        // after saveLogin, the reverse of the order used in the sign-in callbacks.
        if (AppExtensionsKt.tryPopBackStack(loginFragment, com.flex.fismobile.R.NavIds.settings_change_password_fragment)) {
            loginFragment.getLoginViewModel().resetInput();
            LoginViewModel loginViewModel3 = loginFragment.getLoginViewModel();
            loginViewModel3.getClass();
            CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(loginViewModel3);
            LoginWithBootstrapCoroutine operation = new LoginWithBootstrapCoroutine(loginViewModel3, null);
            loginViewModel3.loginOperation.launch(coroutineScope, operation);
        } else {
            // Without the pop no login is launched, and only the nav graph state for the sign-in
            // destination changes.
            AppExtensionsKt.setNavGraphState(com.flex.fismobile.R.NavIds.sign_in_fragment, loginFragment, false);
        }
        return Unit.INSTANCE;
    }
}
