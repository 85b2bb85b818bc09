/*
 * Reports whether at least one character is uppercase. It returns at the first uppercase
 * character, and the empty string returns false. Character.isUpperCase follows Unicode, so
 * accented capitals count as well.
 */
package app.extensions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UppercasePredicate extends Lambda implements Function1 {
    public static final UppercasePredicate instance = new UppercasePredicate();

    public UppercasePredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        Intrinsics.checkNotNullParameter(str, "it");
        int i = 0;
        while (i < str.length()) {
            if (!Character.isUpperCase(str.charAt(i))) {
                i++;
            } else {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
