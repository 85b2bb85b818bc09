/*
 * Orders Accounts by getPriority and leaves the comparison of the two priority values to ComparisonsKt.compareValues.
 */
package app.extensions;

import com.zenrador.fismobile.repository.model.account.Account;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class AccountPriorityComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Both arguments are cast to Account, so any other type throws ClassCastException.
        return ComparisonsKt.compareValues(((Account) obj).getPriority(), ((Account) obj2).getPriority());
    }
}
