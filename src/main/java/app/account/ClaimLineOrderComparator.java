/*
 * Compares ReimbursementDetails by getClaimLine through MathUtils.compareInts, exactly like
 * ClaimLineComparator; any other element type throws ClassCastException.
 */
package app.account;

import com.zenrador.fismobile.repository.model.accountactivity.ReimbursementDetails;

import app.measurement.MathUtils;

import java.util.Comparator;

public final class ClaimLineOrderComparator<T> implements Comparator {

    @Override
    public final int compare(Object t, Object t2) {
        return MathUtils.compareInts(((ReimbursementDetails) t).getClaimLine(), ((ReimbursementDetails) t2).getClaimLine());
    }
}
