/*
 * One-argument callback that casts its argument to Number, ignores the value, calls navigateBack
 * on the ChallengeFragment and returns Unit.
 */
package login;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LoginStepTwoCallback extends Lambda implements Function1 {
    public final ChallengeFragment fragment;

    public LoginStepTwoCallback(ChallengeFragment challengeFragment) {
        super(1);
        this.fragment = challengeFragment;
    }

    @Override
    public final Object invoke(Object o) {
        ((Number) o).intValue();
        this.fragment.navigateBack();
        return Unit.INSTANCE;
    }
}
