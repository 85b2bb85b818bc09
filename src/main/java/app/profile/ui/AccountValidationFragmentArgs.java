/*
 * Carries the account validation screen's two navigation arguments, a popInclusive flag and an
 * optional HsaContributionAccount, and converts them to and from an Android Bundle. fromBundle
 * falls back to false and null for absent keys. toBundle writes both fields under the same two
 * keys that fromBundle reads. equals, hashCode and toString cover both fields.
 */
package app.profile.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;

import java.io.Serializable;

import accounts.details.BundleUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class AccountValidationFragmentArgs implements NavArgs {
    public final HsaContributionAccount account;
    public final boolean popInclusive;

    public AccountValidationFragmentArgs() {
        // Passing mask 3 sets both default bits, so this yields popInclusive false and account
        // null.
        this(false, null, 3);
    }

    public AccountValidationFragmentArgs(boolean z, HsaContributionAccount hsaContributionAccount) {
        this.popInclusive = z;
        this.account = hsaContributionAccount;
    }

    /**
     * Each set bit in i replaces one argument with its default: bit 1 forces popInclusive to false
     * and bit 2 forces account to null. For example i = 2 keeps z but drops the account, while i =
     * 0 uses both arguments as given.
     */
    public AccountValidationFragmentArgs(boolean z, HsaContributionAccount hsaContributionAccount, int i) {
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? null : hsaContributionAccount);
    }

    public static final AccountValidationFragmentArgs fromBundle(Bundle bundle) {
        // A missing popInclusive key reads as false, which matches the default.
        boolean z = BundleUtils.containsKey(bundle, "bundle", AccountValidationFragmentArgs.class, "popInclusive") ? bundle.getBoolean("popInclusive") : false;
        HsaContributionAccount hsaContributionAccount;
        if (bundle.containsKey("account")) {
            // The account must be storable in a Bundle, so an UnsupportedOperationException is
            // thrown if the class implements neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(HsaContributionAccount.class)
                    && !Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
                throw new UnsupportedOperationException(HsaContributionAccount.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            hsaContributionAccount = (HsaContributionAccount) bundle.get("account");
        } else {
            hsaContributionAccount = null;
        }
        return new AccountValidationFragmentArgs(z, hsaContributionAccount);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("popInclusive", this.popInclusive);
        // The account key is written even when account is null, so fromBundle then finds the key
        // and reads back null, the same result as an absent key.
        if (Parcelable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putParcelable("account", this.account);
        } else if (Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putSerializable("account", (Serializable) (Object) this.account);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountValidationFragmentArgs)) {
            return false;
        }
        AccountValidationFragmentArgs accountValidationFragmentArgs = (AccountValidationFragmentArgs) obj;
        if (this.popInclusive != accountValidationFragmentArgs.popInclusive) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.account, (Object) accountValidationFragmentArgs.account)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds 31 times the flag bit to the account hash, using 0 for a null account, so
        // popInclusive true with no account gives 31.
        int hashCode = (this.popInclusive ? 1 : 0) * 31;
        HsaContributionAccount hsaContributionAccount = this.account;
        return hashCode + (hsaContributionAccount == null ? 0 : hsaContributionAccount.hashCode());
    }

    @Override
    public final String toString() {
        return "AccountValidationFragmentArgs(popInclusive=" + this.popInclusive + ", account=" + this.account + ")";
    }
}
