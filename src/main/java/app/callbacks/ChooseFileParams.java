/*
 * Immutable value pairing a list of allowed MIME types with a multiple-selection flag, with
 * equality, hashing and text built from both fields.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ChooseFileParams {

    public final List<String> mimeTypes;
    public final boolean allowMultiply;

    public ChooseFileParams(boolean allowMultiply, List mimeTypes) {
        this.mimeTypes = mimeTypes;
        this.allowMultiply = allowMultiply;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChooseFileParams)) {
            return false;
        }
        ChooseFileParams chooseFileParams = (ChooseFileParams) obj;
        // Intrinsics.areEqual compares the lists with null-safe equals, so two instances with
        // equal type lists and the same flag are equal.
        if (!Intrinsics.areEqual(this.mimeTypes, chooseFileParams.mimeTypes)) {
            return false;
        }
        return this.allowMultiply == chooseFileParams.allowMultiply;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null list; a list hash of 7 with the flag true gives 7*31+1 = 218.
        return (this.mimeTypes.hashCode() * 31) + (this.allowMultiply ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActivityChooseFileParams(mimeTypes=");
        sb.append(this.mimeTypes);
        sb.append(", allowMultiply=");
        sb.append(this.allowMultiply);
        sb.append(')');
        return sb.toString();
    }
}
