/*
 * Orders Investment objects by descending market value: the two arguments are passed to
 * ComparisonsKt.compareValues in swapped order.
 */
package accounts.details;

import kotlin.comparisons.ComparisonsKt;
import com.zenrador.fismobile.repository.model.account.Investment;

import java.util.Comparator;

public final class MarketValueDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object other) {
        return ComparisonsKt.compareValues(((Investment) other).getMarketValue(), ((Investment) obj).getMarketValue());
    }
}
