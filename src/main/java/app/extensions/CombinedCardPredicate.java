/*
 * Chooses the card brand from the raw length alone. Fifteen digits go to the Amex validator, and
 * sixteen try Mastercard first and then Visa.
 */
package app.extensions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CombinedCardPredicate extends Lambda implements Function1 {
    public static final CombinedCardPredicate instance = new CombinedCardPredicate();

    public CombinedCardPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        Intrinsics.checkNotNullParameter(str, "rawValue");
        // Each brand validator reruns its own regex before its predicate. A 16-digit "4..." number
        // therefore fails the Mastercard prefix test and is then accepted by Visa if its Luhn sum
        // holds.
        switch (str.length()) {
            case 15:
                return Boolean.valueOf(ValidatorsKt.amexCardFormat.validate(str));
            case 16:
                return ValidatorsKt.mastercardFormat.validate(str) ? Boolean.TRUE : Boolean.valueOf(ValidatorsKt.visaCardFormat.validate(str));
            default:
                return Boolean.FALSE;
        }
    }
}
