/*
 * Callable reference to hideSpinner, bound at construction to one BaseActivity; invoking it hides
 * that activity's spinner and returns Unit.
 */
package cards.ui;

import app.callbacks.BaseActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReference;

public final class HideSpinnerFunction extends FunctionReference implements Function0 {
    public HideSpinnerFunction(BaseActivity baseActivity) {
        super(0, baseActivity, BaseActivity.class, "hideSpinner", "hideSpinner()V", 0);
    }

    @Override
    public final Object invoke() {
        ((BaseActivity) this.receiver).hideSpinner();
        return Unit.INSTANCE;
    }
}
