/*
 * Orders receipts by upload date by passing the two dates to ComparisonsKt.compareValues in argument
 * order, unlike TransactionDateComparator, which swaps them.
 */
package app.claims.status;

import com.zenrador.fismobile.repository.model.transaction.ReceiptInfo;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ReceiptUploadDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object t10, Object t11) {
        return ComparisonsKt.compareValues(((ReceiptInfo) t10).getUploadDate(), ((ReceiptInfo) t11).getUploadDate());
    }
}
