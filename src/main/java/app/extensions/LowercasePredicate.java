/*
 * Reports whether at least one character is lowercase. It returns at the first lowercase
 * character, and the empty string returns false. Character.isLowerCase follows Unicode, so
 * accented lowercase letters count as well.
 */
package app.extensions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LowercasePredicate extends Lambda implements Function1 {
    public static final LowercasePredicate instance = new LowercasePredicate();

    public LowercasePredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        Intrinsics.checkNotNullParameter(str, "it");
        int i = 0;
        while (i < str.length()) {
            if (!Character.isLowerCase(str.charAt(i))) {
                i++;
            } else {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
