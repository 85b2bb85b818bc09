/*
 * Callable reference to showSpinner, bound at construction to one BaseActivity; invoking it shows
 * that activity's spinner and returns Unit.
 */
package cards.ui;

import app.callbacks.BaseActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReference;

public final class ShowSpinnerFunction extends FunctionReference implements Function0 {
    public ShowSpinnerFunction(BaseActivity baseActivity) {
        super(0, baseActivity, BaseActivity.class, "showSpinner", "showSpinner()V", 0);
    }

    @Override
    public final Object invoke() {
        ((BaseActivity) this.receiver).showSpinner();
        return Unit.INSTANCE;
    }
}
