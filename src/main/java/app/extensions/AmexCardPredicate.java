/*
 * Accepts a raw card number only when it starts with "34" or "37" and passes the Luhn check. The
 * length is left to the 15-digit regex of the validator that uses it, and one shared instance
 * serves every call.
 */
package app.extensions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class AmexCardPredicate extends Lambda implements Function1 {
    public static final AmexCardPredicate instance = new AmexCardPredicate();

    public AmexCardPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        Intrinsics.checkNotNullParameter(str, "rawValue");
        return Boolean.valueOf((StringsKt.startsWith(str, "34", false) || StringsKt.startsWith(str, "37", false)) && ValidatorsKt.passesLuhnCheck(str));
    }
}
