/*
 * Converts a required message argument between a Bundle and a typed object. fromBundle rejects, in
 * this order, a missing key, a CommunicationItem type that is neither Parcelable nor Serializable,
 * and a null value. toBundle writes the message under the same "message" key, as a Parcelable when
 * the type allows it and as a Serializable otherwise. Equality and hashing rest on the message
 * alone.
 */
package app.communications;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import accounts.details.BundleUtils;

import com.zenrador.fismobile.repository.model.communications.CommunicationItem;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class CommunicationDetailsFragmentArgs implements androidx.navigation.NavArgs {
    public final CommunicationItem message;

    public CommunicationDetailsFragmentArgs(final CommunicationItem message) {
        this.message = message;
    }
    @NonNull
    public static final CommunicationDetailsFragmentArgs fromBundle(@NonNull final Bundle bundle) {
        Class argsClass = CommunicationDetailsFragmentArgs.class;
        // When the key is absent, control goes straight to the missing-argument exception at the
        // end.
        boolean hasMessage = BundleUtils.checkArgumentPresent(bundle, "bundle", argsClass, "message");

        final CommunicationItem message;
        if (hasMessage) {
            // The capability test runs on the class at runtime, so if CommunicationItem
            // implemented neither interface, every present argument would fail here before its
            // value is read.
            if (!Parcelable.class.isAssignableFrom(CommunicationItem.class) && !Serializable.class.isAssignableFrom(CommunicationItem.class)) {
                throw new UnsupportedOperationException(CommunicationItem.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }

            // The untyped get is cast directly, so a value of another type stored under this key
            // throws ClassCastException.
            message = (CommunicationItem) bundle.get("message");
            if (message == null) {
                throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
            } else {
                return new CommunicationDetailsFragmentArgs(message);
            }
        } else {
            throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
        }
    }

    @NonNull
    public final Bundle toBundle() {
        Bundle result = new Bundle();
        if (Parcelable.class.isAssignableFrom(CommunicationItem.class)) {
            result.putParcelable("message", this.message);
        } else {
            if (!Serializable.class.isAssignableFrom(CommunicationItem.class)) {
                throw new UnsupportedOperationException(CommunicationItem.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }

            // This branch runs only when CommunicationItem is not Parcelable but is Serializable,
            // which matches the fallback that fromBundle accepts.
            result.putSerializable("message", (Serializable) (Object) this.message);
        }
        return result;
    }

    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CommunicationDetailsFragmentArgs)) {
            return false;
        } else {
            if (!Intrinsics.areEqual(this.message, ((CommunicationDetailsFragmentArgs) other).message)) {
                return false;
            }

            return true;
        }
    }

    public int hashCode() {
        // The hash uses only the message, the one field that equals compares.
        return this.message.hashCode();
    }

    @NotNull
    public String toString() {
        return "CommunicationDetailsFragmentArgs(message=" + this.message + ")";
    }
}
