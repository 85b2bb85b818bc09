/*
 * Accepts a raw card number whose prefix is in the 51-55 or 2221-2720 range and that also passes
 * the Luhn check. One shared instance serves every call.
 */
package app.extensions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class MastercardPredicate extends Lambda implements Function1 {
    public static final MastercardPredicate instance = new MastercardPredicate();

    public MastercardPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        Intrinsics.checkNotNullParameter(str, "rawValue");
        // Integer.parseInt throws NumberFormatException on empty or non-digit prefixes.
        // FormatValidator.validate avoids this by running its digit regex first and calling the
        // predicate only on a match.
        int parseInt = Integer.parseInt(StringsKt.take(str, 2));
        int parseInt2 = Integer.parseInt(StringsKt.take(str, 4));
        // Accepts the 51-55 and 2221-2720 prefix ranges
        if (((51 > parseInt || parseInt >= 56) && (2221 > parseInt2 || parseInt2 >= 2721 ? 0 : 1) == 0) || !ValidatorsKt.passesLuhnCheck(str)) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
