/*
 * Returns true at the first character that is neither a letter nor a digit, so a space or "!"
 * counts as special. The empty string and strings made only of letters and digits return false.
 */
package app.extensions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpecialCharPredicate extends Lambda implements Function1 {
    public static final SpecialCharPredicate instance = new SpecialCharPredicate();

    public SpecialCharPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        Intrinsics.checkNotNullParameter(str, "it");
        int i = 0;
        while (i < str.length()) {
            if (Character.isLetterOrDigit(str.charAt(i))) {
                i++;
            } else {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
