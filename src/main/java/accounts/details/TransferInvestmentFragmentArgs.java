/*
 * Holds the navigation arguments for the investment transfer screen: an account and a
 * pending-transaction string, both optional. fromBundle reads them from a Bundle and sets any
 * missing key to null. equals, hashCode and toString compare, hash and print the object by its two
 * fields.
 */
package accounts.details;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenrador.fismobile.repository.model.account.Account;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class TransferInvestmentFragmentArgs implements NavArgs {
    public final Account accounts;
    public final String pendingTrans;

    public TransferInvestmentFragmentArgs() {
        this(null, null);
    }

    public TransferInvestmentFragmentArgs(Account accounts, String pendingTrans) {
        this.accounts = accounts;
        this.pendingTrans = pendingTrans;
    }

    public static final TransferInvestmentFragmentArgs fromBundle(Bundle bundle) {
        Account account;
        String string;
        // When the accounts key check passes and Account implements neither Parcelable nor
        // Serializable, an UnsupportedOperationException is thrown before anything is read.
        if (BundleUtils.checkArgumentPresent(bundle, "bundle", TransferInvestmentFragmentArgs.class, "accounts")) {
            if (!Parcelable.class.isAssignableFrom(Account.class) && !Serializable.class.isAssignableFrom(Account.class)) {
                throw new UnsupportedOperationException(Account.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            account = (Account) bundle.get("accounts");
        } else {
            account = null;
        }
        // The string is stored under the lower-case key pendingtrans. A missing key and a stored
        // null both yield null.
        if (bundle.containsKey("pendingtrans")) {
            string = bundle.getString("pendingtrans");
        } else {
            string = null;
        }
        return new TransferInvestmentFragmentArgs(account, string);
    }


    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof TransferInvestmentFragmentArgs)) return false;
        TransferInvestmentFragmentArgs that = (TransferInvestmentFragmentArgs) object;

        if (!Intrinsics.areEqual(accounts, that.accounts))
            return false;
        return Intrinsics.areEqual(pendingTrans, that.pendingTrans);
    }

    @Override
    public final int hashCode() {
        // Null fields hash as 0. Example: with both fields null the result is 31*0+0 = 0, which
        // agrees with equals treating two nulls as equal.
        int result = accounts == null ? 0 : accounts.hashCode();
        result = 31 * result + (pendingTrans == null ? 0 : pendingTrans.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "TransferInvestmentFragmentArgs("
                + "accounts=" + accounts
                + ", pendingtrans=" + pendingTrans
                + ")";
    }
}
