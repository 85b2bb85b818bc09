package app.callbacks;

import gf.a0_2;
import qf.l_2;
import rf.k_2;

/**
 * Forwards an int value to an optional callback.
 */
public final class IntCallbackWrapper extends k_2 implements l_2 {
    public final l_2<Integer, a0_2> callback;

    public IntCallbackWrapper(l_2<? super Integer, a0_2> callback) {
        super(1);
        this.callback = (l_2<Integer, a0_2>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be a Number. Fractional values are truncated, e.g. 2.7 becomes 2.
        int intValue = ((Number) obj).intValue();
        l_2<Integer, a0_2> callback = this.callback;
        // A null callback drops the value, and a0_2.a is still returned.
        if (callback != null) {
            callback.invoke(Integer.valueOf(intValue));
        }
        return a0_2.a;
    }
}
