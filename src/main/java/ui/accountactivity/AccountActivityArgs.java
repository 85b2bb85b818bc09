/*
 * Navigation arguments holding one AccountActivityItems, converted to and from a Bundle under the
 * key accountActivityItems. fromBundle checks that the key is present, that the type is Parcelable
 * or Serializable, and that the value is non-null before building the object. toBundle writes the
 * value back with the matching put call. equals and hashCode depend only on the held items.
 */
package ui.accountactivity;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItems;

import java.io.Serializable;

import accounts.details.BundleUtils;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class AccountActivityArgs implements NavArgs {
    public final AccountActivityItems accountActivityItems;

    public AccountActivityArgs(AccountActivityItems accountActivityItems) {
        this.accountActivityItems = accountActivityItems;
    }

    public static final AccountActivityArgs fromBundle(Bundle bundle) {
        // Presence is checked first, so a missing key gives a clear error instead of a null later
        // on.
        if (!BundleUtils.checkArgumentPresent(bundle, "bundle", AccountActivityArgs.class, "accountActivityItems")) {
            throw new IllegalArgumentException("Required argument \"accountActivityItems\" is missing and does not have an android:defaultValue");
        }
        // The test is on the class, not the value, so if AccountActivityItems is neither
        // Parcelable nor Serializable every call fails the same way.
        if (!Parcelable.class.isAssignableFrom(AccountActivityItems.class) && !Serializable.class.isAssignableFrom(AccountActivityItems.class)) {
            throw new UnsupportedOperationException(AccountActivityItems.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        } else {
            // bundle.get returns the stored value untyped, and the cast assumes that value is an
            // AccountActivityItems.
            AccountActivityItems items = (AccountActivityItems) bundle.get("accountActivityItems");
            // A key that is present with a null value is rejected here, which keeps the field
            // non-null for hashCode.
            if (items == null) {
                throw new IllegalArgumentException("Argument \"accountActivityItems\" is marked as non-null but was passed a null value.");
            } else {
                return new AccountActivityArgs(items);
            }
        }
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Parcelable is tried first and Serializable is the fallback, matching the two types
        // fromBundle accepts.
        if (Parcelable.class.isAssignableFrom(AccountActivityItems.class)) {
            bundle.putParcelable("accountActivityItems", this.accountActivityItems);
        } else {
            if (!Serializable.class.isAssignableFrom(AccountActivityItems.class)) {
                throw new UnsupportedOperationException(AccountActivityItems.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }

            bundle.putSerializable("accountActivityItems", (Serializable) this.accountActivityItems);
        }

        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AccountActivityArgs)) {
            return false;
        } else {
            AccountActivityArgs that = (AccountActivityArgs) o;
            // Compares the items with their own equals; for example, two distinct but equal
            // AccountActivityItems make the args equal.
            return Intrinsics.areEqual(this.accountActivityItems, that.accountActivityItems);
        }
    }

    @Override
    public int hashCode() {
        // Relies on the field being non-null, as fromBundle guarantees; a null passed straight to
        // the constructor throws NullPointerException here.
        return this.accountActivityItems.hashCode();
    }

    @Override
    public String toString() {
        return "MarkAsPaidFragmentArgs(" +
               "accountActivityItems=" + this.accountActivityItems +
               ")";
    }
}
