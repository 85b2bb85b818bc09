/*
 * Reports whether the string contains at least one digit. It stops at the first match, so the
 * empty string returns false. Character.isDigit also counts non-ASCII Unicode digits.
 */
package app.extensions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DigitPredicate extends Lambda implements Function1 {
    public static final DigitPredicate instance = new DigitPredicate();

    public DigitPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        Intrinsics.checkNotNullParameter(str, "it");
        int i = 0;
        while (i < str.length()) {
            if (!Character.isDigit(str.charAt(i))) {
                i++;
            } else {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
