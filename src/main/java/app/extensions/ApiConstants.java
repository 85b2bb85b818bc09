/*
 * Builds two static strings when the class loads, by running decode over the two int tables in
 * common.KeyTables. The other constants are what requests send to identify the app and its tokens.
 */
package app.extensions;

import common.KeyTables;
import kotlin.jvm.internal.Intrinsics;

public final class ApiConstants {
    public static String isProduction;
    public static String isDemo;
    public static final String appId = "com.flex.fismobile";
    public static final String brand = "fismobile";
    public static final String CHANNEL = "Mobile";
    public static final String TOKEN_TYPE = "Bearer";
    public static final String authType = "Bearer";

    static {
        int[] iArr = KeyTables.productionTable;
        isProduction = decode(iArr);
        int[] iArr2 = KeyTables.demoTable;
        isDemo = decode(iArr2);
    }

    // Takes every fourth value as a character; the last value divided by 10 is the length.
    public static final String decode(int[] iArr) {
        // An empty table throws ArrayIndexOutOfBoundsException here, since the last element is
        // read first.
        int length = iArr.length - 1;
        int i = 0;
        length = iArr[length] / 10;
        StringBuilder sb = new StringBuilder();
        int i2 = 0;
        for (int i3 : iArr) {
            // For a nine-element table ending in 20, the count is 2, so elements 0 and 4 become
            // characters and the rest are skipped.
            if (i2 % 4 == 0 && i < length) {
                sb.append((char) i3);
                i++;
                if (i > length) {
                    break;
                }
            }
            i2++;
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }
}
