/*
 * Holds three navigation arguments and converts them to and from a Bundle under the keys
 * "account", "maxOutAccountInfo" and "fromOpportunity". fromBundle turns absent keys into the same
 * defaults as the masked constructor (null, null, false). toBundle writes a null object field as a
 * null entry under its key, so reading the bundle back gives null again. equals, hashCode and
 * toString cover all three fields, giving value semantics.
 */
package app.ui.toggle;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrador.fismobile.repository.model.account.Account;
import com.zenrador.fismobile.repository.model.opportunity.MaxOutAccountInfo;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import accounts.details.BundleUtils;

import androidx.navigation.NavArgs;

public final class MakeContributionFragmentArgs implements NavArgs {

    public final Account account;
    public final MaxOutAccountInfo maxOutAccountInfo;
    public final boolean fromOpportunity;

    /**
     * Mask 7 sets all three bits, so account and maxOutAccountInfo become null and fromOpportunity
     * becomes false.
     */
    public MakeContributionFragmentArgs() {
        this(null, null, false, 7);
    }

    public MakeContributionFragmentArgs(Account account, MaxOutAccountInfo maxOutAccountInfo, boolean fromOpportunity) {
        this.account = account;
        this.maxOutAccountInfo = maxOutAccountInfo;
        this.fromOpportunity = fromOpportunity;
    }

    // Each set bit of the mask replaces the matching argument with its default.
    public MakeContributionFragmentArgs(Account account, MaxOutAccountInfo maxOutAccountInfo, boolean fromOpportunity, int mask) {
        // Example: mask 2 keeps account and fromOpportunity as given and replaces only
        // maxOutAccountInfo with null.
        this((mask & 1) != 0 ? null : account, (mask & 2) != 0 ? null : maxOutAccountInfo, (mask & 4) != 0 ? false : fromOpportunity);
    }

    public static final MakeContributionFragmentArgs fromBundle(Bundle bundle) {
        Account account;
        boolean fromOpportunity;
        MaxOutAccountInfo maxOutAccountInfo = null;
        // The account key is tested through BundleUtils.containsArgument, while the other two keys
        // use Bundle.containsKey directly; when the test fails, account is null.
        if (BundleUtils.containsArgument(bundle, "bundle", MakeContributionFragmentArgs.class, "account")) {
            // The check is made against the declared class, not the stored value. It throws
            // UnsupportedOperationException if Account is neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(Account.class) && !Serializable.class.isAssignableFrom(Account.class)) {
                throw new UnsupportedOperationException(Account.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The cast throws ClassCastException if a value of another type was stored under this
            // key.
            account = (Account) bundle.get("account");
        } else {
            account = null;
        }
        if (bundle.containsKey("maxOutAccountInfo")) {
            if (!Parcelable.class.isAssignableFrom(MaxOutAccountInfo.class) && !Serializable.class.isAssignableFrom(MaxOutAccountInfo.class)) {
                throw new UnsupportedOperationException(MaxOutAccountInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            maxOutAccountInfo = (MaxOutAccountInfo) bundle.get("maxOutAccountInfo");
        }
        if (bundle.containsKey("fromOpportunity")) {
            fromOpportunity = bundle.getBoolean("fromOpportunity");
        } else {
            fromOpportunity = false;
        }
        return new MakeContributionFragmentArgs(account, maxOutAccountInfo, fromOpportunity);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Parcelable is tried before Serializable, so a type that implements both is written as a
        // parcelable, and one that implements neither is left out of the bundle.
        if (Parcelable.class.isAssignableFrom(Account.class)) {
            bundle.putParcelable("account", this.account);
        } else if (Serializable.class.isAssignableFrom(Account.class)) {
            bundle.putSerializable("account", (Serializable) (Object) this.account);
        }
        if (Parcelable.class.isAssignableFrom(MaxOutAccountInfo.class)) {
            bundle.putParcelable("maxOutAccountInfo", this.maxOutAccountInfo);
        } else if (Serializable.class.isAssignableFrom(MaxOutAccountInfo.class)) {
            bundle.putSerializable("maxOutAccountInfo", (Serializable) (Object) this.maxOutAccountInfo);
        }
        bundle.putBoolean("fromOpportunity", this.fromOpportunity);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MakeContributionFragmentArgs)) {
            return false;
        }
        MakeContributionFragmentArgs other = (MakeContributionFragmentArgs) obj;
        // Fields are compared with null-safe equality, so two instances whose account and info are
        // both null are equal when their flags match.
        if (!Intrinsics.areEqual(this.account, other.account) || !Intrinsics.areEqual(this.maxOutAccountInfo, other.maxOutAccountInfo) || this.fromOpportunity != other.fromOpportunity) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int accountHash;
        Account account = this.account;
        int infoHash = 0;
        if (account == null) {
            accountHash = 0;
        } else {
            accountHash = account.hashCode();
        }
        // Computes (h(account)*31 + h(info))*31 + flag, with null hashing to 0; example: both null
        // and fromOpportunity true gives (0*31 + 0)*31 + 1 = 1.
        int result = accountHash * 31;
        MaxOutAccountInfo maxOutAccountInfo = this.maxOutAccountInfo;
        if (maxOutAccountInfo != null) {
            infoHash = maxOutAccountInfo.hashCode();
        }
        result = (result + infoHash) * 31;
        return result + (this.fromOpportunity ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "MakeContributionFragmentArgs(account=" + this.account + ", maxOutAccountInfo=" + this.maxOutAccountInfo + ", fromOpportunity=" + this.fromOpportunity + ")";
    }
}
