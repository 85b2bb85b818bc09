/*
 * Orders Accounts by getProductPartnerAcctStatus, leaving the comparison of the two status values
 * to ComparisonsKt.compareValues; arguments that are not Accounts fail the cast.
 */
package app.extensions;

import com.zenrador.fismobile.repository.model.account.Account;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class AccountStatusComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Account) obj).getProductPartnerAcctStatus(), ((Account) obj2).getProductPartnerAcctStatus());
    }
}
