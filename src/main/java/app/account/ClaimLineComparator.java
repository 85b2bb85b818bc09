/*
 * Orders ReimbursementDetails by getClaimLine through ComparisonsKt.compareValues; any other element
 * type makes the cast throw ClassCastException.
 */
package app.account;

import com.zenrador.fismobile.repository.model.accountactivity.ReimbursementDetails;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ClaimLineComparator<T> implements Comparator {

    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((ReimbursementDetails) t).getClaimLine(), ((ReimbursementDetails) t2).getClaimLine());
    }
}
