/*
 * One-argument callback that checks its argument is a Number, ignores the value and navigates up
 * through the LoginFragment's navigation controller, then returns Unit. It goes to the navigation
 * controller directly instead of calling the fragment's navigateBack.
 */
package login;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;

public final class LoginSignOutCallback extends Lambda implements Function1 {
    public final LoginFragment fragment;

    public LoginSignOutCallback(LoginFragment loginFragment) {
        super(1);
        this.fragment = loginFragment;
    }

    @Override
    public final Object invoke(Object o) {
        ((Number) o).intValue();
        NavHostFragment.findNavController(this.fragment).navigateUp();
        return Unit.INSTANCE;
    }
}
