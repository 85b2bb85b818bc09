/*
 * Checks a US bank routing number only while the observable flag is true. Otherwise it passes
 * everything.
 */
package app.extensions;

import android.text.TextUtils;
import androidx.databinding.ObservableField;
import logging.AppLogger;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RoutingNumberPredicate extends Lambda implements Function1 {
    public final ObservableField<Boolean> enabledFlag;

    public RoutingNumberPredicate(ObservableField<Boolean> observableField) {
        super(1);
        this.enabledFlag = observableField;
    }

    @Override
    public final Object invoke(Object o) {
        String str = (String) o;
        Intrinsics.checkNotNullParameter(str, "rn");
        // A flag holding false or null skips the check and returns true, so switching the flag off
        // turns the rule off.
        if (Intrinsics.areEqual(this.enabledFlag.get(), Boolean.TRUE)) {
            try {
                // ABA checksum with weights 3, 7, 1
                if (TextUtils.isDigitsOnly(str) && str.length() == 9) {
                    return Boolean.valueOf(((Integer.parseInt(String.valueOf(str.charAt(6))) * 3) + (Integer.parseInt(String.valueOf(str.charAt(7))) * 7) + Integer.parseInt(String.valueOf(str.charAt(8))) + (Integer.parseInt(String.valueOf(str.charAt(0))) * 3) + (Integer.parseInt(String.valueOf(str.charAt(1))) * 7) + Integer.parseInt(String.valueOf(str.charAt(2))) + (Integer.parseInt(String.valueOf(str.charAt(3))) * 3) + (Integer.parseInt(String.valueOf(str.charAt(4))) * 7) + Integer.parseInt(String.valueOf(str.charAt(5)))) % 10 == 0);
                }
                // Strings that are not exactly nine digits fail without reaching the checksum.
                return Boolean.FALSE;
            } catch (Exception unused) {
                AppLogger.error(CustomValidator.class, "routing number parsing error");
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }
}
