/*
 * Compares ReimbursementDetails by getClaimLine through ComparisonsKt.compareValues, exactly like
 * ClaimLineComparator; any other element type throws ClassCastException.
 */
package app.account;

import com.zenrador.fismobile.repository.model.accountactivity.ReimbursementDetails;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ClaimLineOrderComparator<T> implements Comparator {

    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((ReimbursementDetails) t).getClaimLine(), ((ReimbursementDetails) t2).getClaimLine());
    }
}
