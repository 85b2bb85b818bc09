/*
 * Holds a shared Gson instance and a helper that reads a string from an observable field and never
 * returns null.
 */
package app.extensions;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringConverter {
    public static final Gson gson = new Gson();

    public static final String trimmedText(androidx.databinding.ObservableField<String> observable) {
        String trimmed;
        Intrinsics.checkNotNullParameter(observable, "<this>");
        String raw = observable.get();
        if (raw != null) {
            trimmed = StringsKt.trim((CharSequence) raw).toString();
        } else {
            trimmed = null;
        }
        // A null raw value yields ""; otherwise the result of fi.o_2.p1 on it is returned as a
        // string.
        return trimmed == null ? "" : trimmed;
    }
}
