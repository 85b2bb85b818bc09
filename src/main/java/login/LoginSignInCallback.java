/*
 * One-argument callback that restarts sign-in from a LoginFragment and ignores its numeric
 * argument. It sets the nav graph state of the sign-in destination to false and clears the input.
 * Then it copies the current username into rememberedUsername, launches
 * LoginWithBootstrapCoroutine in the view model's scope and saves the login with the fragment's
 * context.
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

public final class LoginSignInCallback extends Lambda implements Function1 {
    public final LoginFragment fragment;

    public LoginSignInCallback(LoginFragment loginFragment) {
        super(1);
        this.fragment = loginFragment;
    }

    @Override
    public final Object invoke(Object o) {
        ((Number) o).intValue();
        LoginFragment loginFragment = this.fragment;
        AppExtensionsKt.setNavGraphState(com.flex.fismobile.R.NavIds.sign_in_fragment, loginFragment, false);
        loginFragment.getLoginViewModel().resetInput();
        LoginViewModel loginViewModel = loginFragment.getLoginViewModel();
        // The username is read after resetInput, so whatever resetInput leaves in username is what
        // gets remembered.
        String username = loginFragment.getLoginViewModel().username.get();
        loginViewModel.rememberedUsername.set(username);
        LoginViewModel loginViewModel2 = loginFragment.getLoginViewModel();
        loginViewModel2.getClass();
        CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(loginViewModel2);
        LoginWithBootstrapCoroutine operation =
                new LoginWithBootstrapCoroutine(loginViewModel2, null);
        // saveLogin is called as soon as launch returns, without waiting for the login coroutine
        // to report a result.
        loginViewModel2.loginOperation.launch(coroutineScope, operation);
        loginFragment.getLoginViewModel().saveLogin(loginFragment.getContext());
        return Unit.INSTANCE;
    }
}
