/*
 * Navigation arguments for the activity summary screen, carrying a single activity item.
 * fromBundle requires the item key, checks that the item type can travel in a Bundle and rejects a
 * null value, so arguments built through it always hold a non-null item. equals, hashCode and
 * toString are value-based over that one field.
 */
package ui.accountactivity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import accounts.details.BundleUtils;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class AccountActivitySummaryFragmentArgs implements NavArgs {
    public final AccountActivityItem accountActivityItem;

    public AccountActivitySummaryFragmentArgs(AccountActivityItem accountActivityItem) {
        // The constructor does not check for null; only fromBundle enforces the non-null rule.
        this.accountActivityItem = accountActivityItem;
    }

    public static final AccountActivitySummaryFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleUtils.checkArgumentPresent(bundle, "bundle", AccountActivitySummaryFragmentArgs.class, "accountActivityItem")) {
            throw new IllegalArgumentException("Required argument \"accountActivityItem\" is missing and does not have an android:defaultValue");
        }
        // The type check uses the fixed class AccountActivityItem, so it gives the same result on
        // every call.
        if (!Parcelable.class.isAssignableFrom(AccountActivityItem.class) && !Serializable.class.isAssignableFrom(AccountActivityItem.class)) {
            throw new UnsupportedOperationException(AccountActivityItem.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        } else if (((AccountActivityItem) bundle.get("accountActivityItem")) != null) {
            return new AccountActivitySummaryFragmentArgs((AccountActivityItem) bundle.get("accountActivityItem"));
        } else {
            throw new IllegalArgumentException("Argument \"accountActivityItem\" is marked as non-null but was passed a null value.");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountActivitySummaryFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.accountActivityItem, ((AccountActivitySummaryFragmentArgs) obj).accountActivityItem);
    }

    public final int hashCode() {
        // The item is used without a null check, so objects created directly with a null item
        // throw NullPointerException here.
        return this.accountActivityItem.hashCode();
    }

    public final String toString() {
        return "AccountActivitySummaryFragmentArgs(accountActivityItem=" + this.accountActivityItem + ")";
    }
}
