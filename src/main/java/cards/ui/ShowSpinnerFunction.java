/*
 * Callable reference to showSpinner, bound at construction to one BaseActivity; invoking it shows
 * that activity's spinner and returns Unit.
 */
package cards.ui;

import app.callbacks.BaseActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ShowSpinnerFunction implements Function0<Unit> {
    public final BaseActivity receiver;

    public ShowSpinnerFunction(BaseActivity baseActivity) {
        this.receiver = baseActivity;
    }

    @Override
    public final Unit invoke() {
        this.receiver.showSpinner();
        return Unit.INSTANCE;
    }
}
