/*
 * Shows an account number with every character except the last four replaced by '*'.
 * getTransformation wraps the source in a MaskedCharSequence. That wrapper keeps the source
 * reference itself rather than a copy, and works out each character only when it is asked for.
 */
package app.extensions;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class AccountNumberMask extends PasswordTransformationMethod {
    /**
     * Shared instance; the class has no fields, so one object can serve every view.
     */
    public static final AccountNumberMask instance = new AccountNumberMask();

    public static final class MaskedCharSequence implements CharSequence {

        public final CharSequence source;

        public MaskedCharSequence(CharSequence charSequence) {
            Intrinsics.checkNotNullParameter(charSequence, "source");
            this.source = charSequence;
        }

        // Only the last four characters stay visible.
        @Override // java.lang.CharSequence
        public final char charAt(int index) {
            // For a length of 10, indices 6 to 9 are shown and 0 to 5 become '*'. With four or
            // fewer characters, length() - 4 is zero or less, so nothing is masked.
            return index >= length() - 4 ? this.source.charAt(index) : '*';
        }

        @Override // java.lang.CharSequence
        public final int length() {
            return this.source.length();
        }

        @Override // java.lang.CharSequence
        public final CharSequence subSequence(int start, int end) {
            StringBuilder masked = new StringBuilder(this.source.subSequence(start, end));
            for (int i = start; i < end; i++) {
                masked.setCharAt(i - start, charAt(i));
            }
            return masked;
        }
    }

    @Override // android.text.method.PasswordTransformationMethod, android.text.method.TransformationMethod
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        Intrinsics.checkNotNullParameter(charSequence, "source");
        return new MaskedCharSequence(charSequence);
    }
}
