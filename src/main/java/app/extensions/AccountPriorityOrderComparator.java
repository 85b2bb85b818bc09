/*
 * Orders Accounts by getPriority, comparing the two values through ja.t_2.j; the arguments must be
 * Accounts or the cast fails.
 */
package app.extensions;

import com.zenrador.fismobile.repository.model.account.Account;

import java.util.Comparator;

public final class AccountPriorityOrderComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ja.t_2.j(((Account) obj).getPriority(), ((Account) obj2).getPriority());
    }
}
