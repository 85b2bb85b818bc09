/*
 * One-argument callback that casts its argument to Number, ignores the value, calls resetState on
 * the LoginFragment and returns Unit.
 */
package login;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LoginStepThreeCallback extends Lambda implements Function1 {
    public final LoginFragment fragment;

    public LoginStepThreeCallback(LoginFragment loginFragment) {
        super(1);
        this.fragment = loginFragment;
    }

    @Override
    public final Object invoke(Object o) {
        ((Number) o).intValue();
        this.fragment.resetState();
        return Unit.INSTANCE;
    }
}
