/*
 * Carries one required HsaContributionAccount navigation argument under the key "account" and
 * converts it to and from a Bundle. fromBundle and toBundle both choose between the Parcelable and
 * Serializable forms by testing the model class at runtime, so the key is always read in the form
 * it was written. Null is rejected at construction and when reading the Bundle, so every instance
 * holds an account.
 */
package app.profile.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import accounts.details.BundleUtils;

import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class HsaContributionsAccountDetailsFragmentArgs implements NavArgs {
    public final HsaContributionAccount account;

    public HsaContributionsAccountDetailsFragmentArgs(HsaContributionAccount hsaContributionAccount) {
        // Throws when account is null, so an instance built directly also always holds a value.
        Intrinsics.checkNotNullParameter(hsaContributionAccount, "account");
        this.account = hsaContributionAccount;
    }

    public static final HsaContributionsAccountDetailsFragmentArgs fromBundle(Bundle bundle) {
        // A missing key is an error, because the argument has no default.
        if (!BundleUtils.hasArgument(bundle, "bundle", HsaContributionsAccountDetailsFragmentArgs.class, "account")) {
            throw new IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue");
        }
        Object obj = bundle.get("account");
        // Parcelable is checked first and Serializable is only the fallback. A class that is
        // neither makes the call throw before the value is used.
        if (!Parcelable.class.isAssignableFrom(HsaContributionAccount.class)) {
            if (Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
                if (obj != null) {
                    return new HsaContributionsAccountDetailsFragmentArgs((HsaContributionAccount) obj);
                }
                throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(HsaContributionAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A key that is present but holds null is rejected on the Parcelable path exactly as on
        // the Serializable one.
        if (obj == null) {
            throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
        }
        return new HsaContributionsAccountDetailsFragmentArgs((HsaContributionAccount) obj);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        HsaContributionAccount hsaContributionAccount = this.account;
        // Uses the same class test as fromBundle, so a Bundle produced here reads back through the
        // matching branch.
        if (Parcelable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putParcelable("account", hsaContributionAccount);
        } else {
            if (!Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
                throw new UnsupportedOperationException(HsaContributionAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The cast goes through Object because the declared type is not statically known to be
            // Serializable.
            bundle.putSerializable("account", (Serializable) (Object) hsaContributionAccount);
        }
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HsaContributionsAccountDetailsFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.account, ((HsaContributionsAccountDetailsFragmentArgs) obj).account);
    }

    public final int hashCode() {
        // Needs no null check because the constructor rejects a null account.
        return this.account.hashCode();
    }

    public final String toString() {
        return "HsaContributionsAccountDetailsFragmentArgs(account=" + this.account + ")";
    }
}
