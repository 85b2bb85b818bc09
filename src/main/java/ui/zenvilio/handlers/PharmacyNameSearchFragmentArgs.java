/*
 * Rebuilds the pharmacy name search arguments from a Bundle and compares them by mode. fromBundle
 * checks three things in order: the key must exist, CreationMode's declared type must be
 * Parcelable or Serializable, and the stored value must be non-null. It throws on the first check
 * that fails.
 */
package ui.zenvilio.handlers;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrador.fismobile.fragment.zenvilio.CreationMode;

import java.io.Serializable;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments for pharmacy name search. The mode is required and non-null, and it is read
 * from the "mode" key that ActionZenviLioToPharmacyNameSearch writes.
 */
public final class PharmacyNameSearchFragmentArgs implements NavArgs {
    public final CreationMode mode;

    public PharmacyNameSearchFragmentArgs(CreationMode mode) {
        this.mode = mode;
    }

    public static final PharmacyNameSearchFragmentArgs fromBundle(Bundle bundle) {
        CreationMode creationMode;
        // Setting this class's loader before reading lets the Bundle load the CreationMode class
        // when it unpacks the stored value.
        bundle.setClassLoader(PharmacyNameSearchFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("mode")) {
            throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(CreationMode.class) || Serializable.class.isAssignableFrom(CreationMode.class)) {
            // bundle.get returns whatever was stored under the key, so a value of another type
            // fails in this cast with ClassCastException.
            creationMode = (CreationMode) bundle.get("mode");
            if (creationMode == null) {
                throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
            }
            return new PharmacyNameSearchFragmentArgs(creationMode);
        } else {
            throw new UnsupportedOperationException(CreationMode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PharmacyNameSearchFragmentArgs)) {
            return false;
        }
        // As in the navigation action, equality and hash use only the mode, so arguments rebuilt
        // from the same bundle are equal.
        return this.mode == ((PharmacyNameSearchFragmentArgs) obj).mode;
    }

    @Override
    public final int hashCode() {
        return this.mode.hashCode();
    }

    @Override
    public final String toString() {
        return "PharmacyNameSearchFragmentArgs(mode=" + this.mode + ")";
    }
}
