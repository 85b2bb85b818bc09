/*
 * Immutable value pairing a success flag with a result payload. Equality, hash code and the text
 * form are all built from those two fields, so two instances with the same flag and equal results
 * are interchangeable.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
public final class ActivityResult<T> {
    public final boolean isOk;
    public final T result;

    public ActivityResult(Object t, boolean z) {
        this.isOk = z;
        this.result = (T) t;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityResult)) {
            return false;
        }
        ActivityResult activityResult = (ActivityResult) obj;
        if (this.isOk != activityResult.isOk) {
            return false;
        }
        T t = this.result;
        Object t2 = activityResult.result;
        return Intrinsics.areEqual(t, t2);
    }

    @Override
    public final int hashCode() {
        boolean z = this.isOk;
        int i = z ? 1 : 0;
        // The flag contributes 1 or 0, scaled by 31. For example, true with a result hashing to 5
        // gives 31 + 5 = 36, and a null result adds 0.
        int i2 = i * 31;
        T t = this.result;
        return i2 + (t == null ? 0 : t.hashCode());
    }

    @Override
    public final String toString() {
        return "ActivityResultParams(isOk=" + this.isOk + ", result=" + this.result + ")";
    }
}
