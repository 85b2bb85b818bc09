/*
 * Orders Accounts by getPriority, comparing the two values through ComparisonsKt.compareValues; the arguments must be
 * Accounts or the cast fails.
 */
package app.extensions;

import com.zenrador.fismobile.repository.model.account.Account;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class AccountPriorityOrderComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Account) obj).getPriority(), ((Account) obj2).getPriority());
    }
}
