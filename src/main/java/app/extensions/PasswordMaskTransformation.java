/*
 * Replaces the shown text of a field with a masked version, using
 * LocalizedStrings.maskEmailAddress instead of the default password dots. One shared instance can
 * be set on any number of fields.
 */
package app.extensions;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordMaskTransformation extends PasswordTransformationMethod {
    public static final PasswordMaskTransformation instance = new PasswordMaskTransformation();

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        Intrinsics.checkNotNullParameter(charSequence, "source");
        // Each call makes a new wrapper, so the masked text follows the current source.
        return new MaskedCharSequence(charSequence);
    }

    public static final class MaskedCharSequence implements CharSequence {
        public final String masked;
        public final CharSequence original;

        public MaskedCharSequence(CharSequence charSequence) {
            Intrinsics.checkNotNullParameter(charSequence, "source");
            this.original = charSequence;
            // The mask is computed once from a snapshot of the source, and later edits to the
            // source are seen only through a new wrapper.
            this.masked = String.valueOf(LocalizedStrings.maskEmailAddress(charSequence.toString()));
        }

        @Override
        public final char charAt(int i) {
            return this.masked.charAt(i);
        }

        @Override
        public final int length() {
            return this.original.length();
        }

        @Override
        public final CharSequence subSequence(int i, int i2) {
            return this.masked.subSequence(i, i2);
        }
    }
}
