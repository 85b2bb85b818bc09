/*
 * Orders OldViewBeneficiaries by ascending beneficiary type code through ComparisonsKt.compareValues.
 * Any other element type fails the cast.
 */
package accounts.details;

import kotlin.comparisons.ComparisonsKt;
import com.zenrador.fismobile.repository.model.account.OldViewBeneficiaries;

import java.util.Comparator;

public final class BeneficiaryTypeComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object other) {
        return ComparisonsKt.compareValues(((OldViewBeneficiaries) obj).getBeneficiaryTypeCde(), ((OldViewBeneficiaries) other).getBeneficiaryTypeCde());
    }
}
