/*
 * A condition that passes every non-null string. It is used where the validator's regex alone
 * should decide, as for phone, ZIP and the generic card format.
 */
package app.extensions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlwaysTruePredicate extends Lambda implements Function1 {
    public static final AlwaysTruePredicate instance = new AlwaysTruePredicate();

    public AlwaysTruePredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // The cast and null check still run, so a null value throws instead of passing.
        Intrinsics.checkNotNullParameter((String) o, "it");
        return Boolean.TRUE;
    }
}
