/*
 * Passes the second transaction's date before the first to ComparisonsKt.compareValues, which reverses
 * the order that argument order would give.
 */
package app.claims.status;

import com.zenrador.fismobile.repository.model.transaction.Transaction;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Orders transactions newest first.
public final class TransactionDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object t10, Object t11) {
        return ComparisonsKt.compareValues(((Transaction) t11).getDate(), ((Transaction) t10).getDate());
    }
}
