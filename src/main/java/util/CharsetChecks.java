/*
 * Loading the class sets EXPLICIT_BE to 0 and runs non-null checks on the UTF_8 and US_ASCII
 * charset constants.
 */
package util;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;

public final class CharsetChecks {
    public static final int EXPLICIT_BE;

    static {
        EXPLICIT_BE = 0;
        Intrinsics.checkNotNullExpressionValue(StandardCharsets.UTF_8, "{\n    StandardCharsets.UTF_8\n}");
        Intrinsics.checkNotNullExpressionValue(StandardCharsets.US_ASCII, "{\n    StandardCharsets.US_ASCII\n}");
        System.lineSeparator();
    }
}
