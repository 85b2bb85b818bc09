/*
 * Holds one required navigation argument, a DependentDetails stored under the key "dependent", and
 * rebuilds it from a Bundle. fromBundle first checks that the key is present. It then chooses the
 * Parcelable or Serializable path by testing the model class at runtime. Both paths reject a null
 * value and cast the stored object. equals, hashCode and toString work only on the wrapped value.
 */
package app.profile.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import accounts.details.BundleUtils;

import com.zenrador.fismobile.repository.model.profile.DependentDetails;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class EditDependentFragmentArgs implements NavArgs {
    public final DependentDetails dependent;

    public EditDependentFragmentArgs(DependentDetails dependentDetails) {
        this.dependent = dependentDetails;
    }

    public static final EditDependentFragmentArgs fromBundle(Bundle bundle) {
        // A missing key fails at once, since the argument declares no default value to fall back
        // on.
        if (!BundleUtils.hasArgument(bundle, "bundle", EditDependentFragmentArgs.class, "dependent")) {
            throw new IllegalArgumentException("Required argument \"dependent\" is missing and does not have an android:defaultValue");
        }
        Object obj = bundle.get("dependent");
        // The branch depends on the model class, not on the stored object, so every call takes the
        // same path. A class that is neither Parcelable nor Serializable throws
        // UnsupportedOperationException even when the key holds a value.
        if (!Parcelable.class.isAssignableFrom(DependentDetails.class)) {
            if (Serializable.class.isAssignableFrom(DependentDetails.class)) {
                if (obj == null) {
                    throw new IllegalArgumentException("Argument \"dependent\" is marked as non-null but was passed a null value.");
                }
                return new EditDependentFragmentArgs((DependentDetails) obj);
            }
            throw new UnsupportedOperationException(DependentDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (obj == null) {
            throw new IllegalArgumentException("Argument \"dependent\" is marked as non-null but was passed a null value.");
        }
        return new EditDependentFragmentArgs((DependentDetails) obj);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditDependentFragmentArgs)) {
            return false;
        }
        // areEqual treats two nulls as equal and otherwise defers to DependentDetails.equals.
        return Intrinsics.areEqual(this.dependent, ((EditDependentFragmentArgs) obj).dependent);
    }

    public final int hashCode() {
        // Calls hashCode on the field with no null check, so it relies on the non-null value that
        // fromBundle enforces.
        return this.dependent.hashCode();
    }

    public final String toString() {
        return "EditDependentFragmentArgs(dependent=" + this.dependent + ")";
    }
}
