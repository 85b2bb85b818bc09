/*
 * Matches the whole string against Android's Patterns.EMAIL_ADDRESS, because matches() requires a
 * full-length match. The empty string and text around an address fail.
 */
package app.extensions;

import android.util.Patterns;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailPredicate extends Lambda implements Function1 {
    public static final EmailPredicate instance = new EmailPredicate();

    public EmailPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        Intrinsics.checkNotNullParameter(str, "it");
        return Boolean.valueOf(Patterns.EMAIL_ADDRESS.matcher(str).matches());
    }
}
