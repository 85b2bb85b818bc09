/*
 * Wraps a typed string callback as a plain one-argument function. It casts the argument to String,
 * calls the callback, and returns Unit.
 */
package quanotix.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringCallbackWrapper extends Lambda implements Function1 {
    public final Function1<String, Unit> callback;

    public StringCallbackWrapper(Function1<? super String, Unit> callback) {
        super(1);
        this.callback = (Function1<String, Unit>) callback;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A non-String argument fails at the cast above, before the callback runs.
        callback.invoke(str);
        return Unit.INSTANCE;
    }
}
