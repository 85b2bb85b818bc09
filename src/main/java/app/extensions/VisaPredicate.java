/*
 * Accepts a raw card number that starts with "4" and passes the Luhn check. Length is enforced
 * only by the 16-digit regex of the validator that uses it.
 */
package app.extensions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class VisaPredicate extends Lambda implements Function1 {
    public static final VisaPredicate instance = new VisaPredicate();

    public VisaPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        Intrinsics.checkNotNullParameter(str, "rawValue");
        return Boolean.valueOf(StringsKt.startsWith(str, "4", false) && ValidatorsKt.passesLuhnCheck(str));
    }
}
