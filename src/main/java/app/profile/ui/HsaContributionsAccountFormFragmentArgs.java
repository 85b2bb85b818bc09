/*
 * Carries two optional navigation arguments, an HsaContributionAccount under "account" and an
 * Account under "hsaCustodian", either of which may be null. fromBundle reads each key only when
 * it is present and otherwise leaves that field null. toBundle writes both keys. As in the other
 * argument classes, the choice between Parcelable and Serializable is made per model class at
 * runtime. equals and hashCode treat null fields as ordinary values.
 */
package app.profile.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import accounts.details.BundleUtils;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class HsaContributionsAccountFormFragmentArgs implements NavArgs {
    public final HsaContributionAccount account;
    public final Account hsaCustodian;

    /**
     * Mask 3 sets both bits, so both fields end up null.
     */
    public HsaContributionsAccountFormFragmentArgs() {
        this(null, null, 3);
    }

    public HsaContributionsAccountFormFragmentArgs(HsaContributionAccount hsaContributionAccount, Account account) {
        this.account = hsaContributionAccount;
        this.hsaCustodian = account;
    }

    public HsaContributionsAccountFormFragmentArgs(HsaContributionAccount hsaContributionAccount, Account account, int i) {
        // Bit 1 of i replaces the account with null and bit 2 replaces hsaCustodian with null. For
        // example, i = 2 keeps the account and drops the custodian, and i = 0 keeps both.
        this((i & 1) != 0 ? null : hsaContributionAccount, (i & 2) != 0 ? null : account);
    }

    public static final HsaContributionsAccountFormFragmentArgs fromBundle(Bundle bundle) {
        HsaContributionAccount hsaContributionAccount = null;
        // An absent key leaves account null instead of throwing. A key that is present but holds
        // null is also accepted, because no null check follows the cast.
        if (BundleUtils.hasArgument(bundle, "bundle", HsaContributionsAccountFormFragmentArgs.class, "account")) {
            Object obj = bundle.get("account");
            if (!Parcelable.class.isAssignableFrom(HsaContributionAccount.class)) {
                if (Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
                    hsaContributionAccount = (HsaContributionAccount) obj;
                } else {
                    throw new UnsupportedOperationException(HsaContributionAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                hsaContributionAccount = (HsaContributionAccount) obj;
            }
        }
        Account account = null;
        // The custodian key is tested with containsKey directly, while the account key goes
        // through BundleUtils.hasArgument. In both cases an absent key yields null.
        if (bundle.containsKey("hsaCustodian")) {
            Object obj2 = bundle.get("hsaCustodian");
            if (!Parcelable.class.isAssignableFrom(Account.class)) {
                if (Serializable.class.isAssignableFrom(Account.class)) {
                    account = (Account) obj2;
                } else {
                    throw new UnsupportedOperationException(Account.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                account = (Account) obj2;
            }
        }
        return new HsaContributionsAccountFormFragmentArgs(hsaContributionAccount, account);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        HsaContributionAccount hsaContributionAccount = this.account;
        // If the class is neither Parcelable nor Serializable, the key is left unwritten and
        // nothing is thrown, unlike in fromBundle.
        if (Parcelable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putParcelable("account", hsaContributionAccount);
        } else if (Serializable.class.isAssignableFrom(HsaContributionAccount.class)) {
            bundle.putSerializable("account", (Serializable) (Object) hsaContributionAccount);
        }
        Account account = this.hsaCustodian;
        if (Parcelable.class.isAssignableFrom(Account.class)) {
            // A null custodian is still written under its key. fromBundle then finds the key,
            // reads null and keeps the field null.
            bundle.putParcelable("hsaCustodian", account);
        } else if (Serializable.class.isAssignableFrom(Account.class)) {
            bundle.putSerializable("hsaCustodian", (Serializable) (Object) account);
        }
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HsaContributionsAccountFormFragmentArgs)) {
            return false;
        }
        HsaContributionsAccountFormFragmentArgs hsaContributionsAccountFormFragmentArgs = (HsaContributionsAccountFormFragmentArgs) obj;
        // Instances are equal only when both fields match, and null matches null.
        return Intrinsics.areEqual(this.account, hsaContributionsAccountFormFragmentArgs.account) && Intrinsics.areEqual(this.hsaCustodian, hsaContributionsAccountFormFragmentArgs.hsaCustodian);
    }

    public final int hashCode() {
        HsaContributionAccount hsaContributionAccount = this.account;
        // Combines the two hashes with the multiplier 31, using 0 for a null field. Both fields
        // null gives 0. With a null account and a custodian whose hash is 7, the result is 0 * 31
        // + 7 = 7.
        int hashCode = (hsaContributionAccount == null ? 0 : hsaContributionAccount.hashCode()) * 31;
        Account account = this.hsaCustodian;
        return hashCode + (account != null ? account.hashCode() : 0);
    }

    public final String toString() {
        return "HsaContributionsAccountFormFragmentArgs(account=" + this.account + ", hsaCustodian=" + this.hsaCustodian + ")";
    }
}
