/*
 * Orders receipts by upload date by passing the two dates to MathUtils.compareValues in argument
 * order, unlike TransactionDateComparator, which swaps them.
 */
package app.claims.status;

import com.zenrador.fismobile.repository.model.transaction.ReceiptInfo;

import app.measurement.MathUtils;

import java.util.Comparator;

public final class ReceiptUploadDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object t10, Object t11) {
        return MathUtils.compareValues(((ReceiptInfo) t10).getUploadDate(), ((ReceiptInfo) t11).getUploadDate());
    }
}
