/*
 * Wraps BaseActivity.showSpinner as a no-argument Kotlin function reference bound to one activity,
 * so code that takes a Function0 can show that activity's spinner. Each invoke returns Unit.
 */
package app.funding2;

import app.callbacks.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ShowSpinnerReference extends FunctionReferenceImpl implements Function0 {
    public ShowSpinnerReference(BaseActivity baseActivity) {
        super(0, baseActivity, BaseActivity.class, "showSpinner", "showSpinner()V", 0);
    }

    @Override
    public final Object invoke() {
        ((BaseActivity) this.receiver).showSpinner();
        return Unit.INSTANCE;
    }
}
