/*
 * Rejects a string that is empty or made only of whitespace, so "  " fails and " a " passes.
 */
package app.extensions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class NotBlankPredicate extends Lambda implements Function1 {
    public static final NotBlankPredicate instance = new NotBlankPredicate();

    public NotBlankPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        Intrinsics.checkNotNullParameter(str, "it");
        // isBlank counts whitespace as empty, so a plain length check is not enough here.
        return Boolean.valueOf(!StringsKt.isBlank(str));
    }
}
