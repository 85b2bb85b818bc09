/*
 * Callable reference to showSpinner, bound at construction to one BaseActivity; invoking it shows
 * that activity's spinner and returns Unit.
 */
package cards.ui;

import app.callbacks.BaseActivity;

import basics.UnitCallback;

import functions.Function0;

import internal.FunctionReference;

public final class ShowSpinnerFunction extends FunctionReference implements Function0 {
    public ShowSpinnerFunction(BaseActivity baseActivity) {
        super(0, baseActivity, BaseActivity.class, "showSpinner", "showSpinner()V", 0);
    }

    @Override
    public final Object invoke() {
        ((BaseActivity) this.receiver).showSpinner();
        return UnitCallback.INSTANCE;
    }
}
