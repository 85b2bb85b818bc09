/*
 * Callable reference to hideSpinner, bound at construction to one BaseActivity; invoking it hides
 * that activity's spinner and returns Unit.
 */
package cards.ui;

import app.callbacks.BaseActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class HideSpinnerFunction implements Function0<Unit> {
    public final BaseActivity receiver;

    public HideSpinnerFunction(BaseActivity baseActivity) {
        this.receiver = baseActivity;
    }

    @Override
    public final Unit invoke() {
        this.receiver.hideSpinner();
        return Unit.INSTANCE;
    }
}
