/*
 * Navigation arguments for the activity details screen: an activity item plus two balance-due
 * flags. fromBundle reads them from a Bundle, requires the item key to be present and sets any
 * missing flag to false. toBundle writes all three back under the same keys, so a round trip keeps
 * the values. equals, hashCode and toString are value-based over the three fields.
 */
package ui.accountactivity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import accounts.details.BundleUtils;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class AccountActivityDetailsFragmentArgs implements NavArgs {
    /**
     * This field may be null, because fromBundle checks only that the key is present, not that its
     * value is non-null.
     */
    public final AccountActivityItem accountActivityItem;
    public final boolean balanceDueStatus;
    public final boolean balanceDuePaymentStatus;

    public AccountActivityDetailsFragmentArgs(AccountActivityItem accountActivityItem, boolean z, boolean z2) {
        this.accountActivityItem = accountActivityItem;
        this.balanceDueStatus = z;
        this.balanceDuePaymentStatus = z2;
    }

    /** Whether the item is among the balance-due items, which the member can pay now. */
    public final boolean getCanPayNow() {
        return this.balanceDueStatus;
    }

    public static final AccountActivityDetailsFragmentArgs fromBundle(Bundle bundle) {
        // BundleUtils.checkArgumentPresent decides whether the required key exists, and a false
        // result ends in IllegalArgumentException.
        if (!BundleUtils.checkArgumentPresent(bundle, "bundle", AccountActivityDetailsFragmentArgs.class, "accountActivityItem")) {
            throw new IllegalArgumentException("Required argument \"accountActivityItem\" is missing and does not have an android:defaultValue");
        }
        // Both tests use the fixed class AccountActivityItem, so the result is the same on every
        // call. It throws only if that type implements neither interface.
        if (!Parcelable.class.isAssignableFrom(AccountActivityItem.class) && !Serializable.class.isAssignableFrom(AccountActivityItem.class)) {
            throw new UnsupportedOperationException(AccountActivityItem.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        AccountActivityItem accountActivityItem = (AccountActivityItem) bundle.get("accountActivityItem");
        // A flag missing from the bundle falls back to false instead of failing.
        boolean z = !bundle.containsKey("balanceDueStatus") ? false : bundle.getBoolean("balanceDueStatus");
        boolean z2 = !bundle.containsKey("balanceDuePaymentStatus") ? false : bundle.getBoolean("balanceDuePaymentStatus");
        final AccountActivityDetailsFragmentArgs bundleArgs = new AccountActivityDetailsFragmentArgs
            (accountActivityItem, 
            z,
            z2);
        return bundleArgs;
    }

    public final Bundle toBundle() {
        Bundle bundle2 = new Bundle();
        // Parcelable is checked first, so a type that implements both interfaces is written with
        // putParcelable.
        if (Parcelable.class.isAssignableFrom(AccountActivityItem.class)) {
            bundle2.putParcelable("accountActivityItem", (Parcelable) this.accountActivityItem);
        } else if (Serializable.class.isAssignableFrom(AccountActivityItem.class)) {
            bundle2.putSerializable("accountActivityItem", (Serializable) (Object) this.accountActivityItem);
        } else {
            throw new UnsupportedOperationException(AccountActivityItem.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Both flags are always written, so a bundle from toBundle always holds the keys that
        // fromBundle looks for.
        bundle2.putBoolean("balanceDueStatus", this.balanceDueStatus);
        bundle2.putBoolean("balanceDuePaymentStatus", this.balanceDuePaymentStatus);
        return bundle2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountActivityDetailsFragmentArgs)) {
            return false;
        }
        AccountActivityDetailsFragmentArgs accountActivityDetailsFragmentArgs = (AccountActivityDetailsFragmentArgs) obj;
        return Intrinsics.areEqual(this.accountActivityItem, accountActivityDetailsFragmentArgs.accountActivityItem) && this.balanceDueStatus == accountActivityDetailsFragmentArgs.balanceDueStatus && this.balanceDuePaymentStatus == accountActivityDetailsFragmentArgs.balanceDuePaymentStatus;
    }

    public final int hashCode() {
        // Fields are folded by multiplying by 31. Example: a null item, true and false give
        // (0*31+1)*31+0 = 31.
        int hashCode = (this.accountActivityItem == null ? 0 : this.accountActivityItem.hashCode()) * 31;
        int r1 = this.balanceDueStatus ? 1 : 0;
        int i3 = (hashCode + r1) * 31;
        int r0 = this.balanceDuePaymentStatus ? 1 : 0;
        return i3 + r0;
    }

    public final String toString() {
        return "AccountActivityDetailsFragmentArgs(accountActivityItem=" + this.accountActivityItem + ", balanceDueStatus=" + this.balanceDueStatus + ", balanceDuePaymentStatus=" + this.balanceDuePaymentStatus + ")";
    }
}
