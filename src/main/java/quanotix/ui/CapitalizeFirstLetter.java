/*
 * Capitalizes the first character of a string when it is lowercase, titlecasing it in the default
 * locale. The rest of the string is left as it is. INSTANCE is one shared copy of this
 * one-argument function.
 */
package quanotix.ui;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.CharsKt;

public final class CapitalizeFirstLetter extends Lambda implements Function1 {
    public static final CapitalizeFirstLetter INSTANCE = new CapitalizeFirstLetter();

    public CapitalizeFirstLetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // An empty string skips the block and is returned unchanged.
        if (str.length() > 0) {
            StringBuilder sb = new StringBuilder();
            char charAt = str.charAt(0);
            String valueOf;
            // Only a lowercase first character changes, so "ember" becomes "Ember" while "Apple"
            // and "1st" stay as they are.
            if (Character.isLowerCase(charAt)) {
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                // Titlecasing yields a String, not a char, because some characters titlecase to
                // more than one character.
                valueOf = CharsKt.titlecase(charAt, locale);
            } else {
                valueOf = String.valueOf(charAt);
            }
            StringBuilder append = sb.append((Object) valueOf);
            // The tail is copied untouched, so "eMBER" becomes "EMBER" and not "Ember".
            String substring = str.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
            str = append.append(substring).toString();
        }
        return str;
    }
}
