package app.callbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Forwards an int value to an optional callback.
 */
public final class IntCallback extends Lambda implements Function1 {
    public final Function1<Integer, Unit> callback;

    public IntCallback(Function1<? super Integer, Unit> callback) {
        super(1);
        this.callback = (Function1<Integer, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be a Number. Non-integer values are truncated by intValue, e.g. 2.7 becomes 2.
        int intValue = ((Number) obj).intValue();
        Function1<Integer, Unit> callback = this.callback;
        // A null callback drops the value, and Unit.INSTANCE is still returned.
        if (callback != null) {
            callback.invoke(Integer.valueOf(intValue));
        }
        return Unit.INSTANCE;
    }
}
