/*
 * Orders Investment objects by descending market value: the two arguments are passed to
 * MathUtils.compareValues in swapped order.
 */
package accounts.details;

import app.measurement.MathUtils;
import com.zenrador.fismobile.repository.model.account.Investment;

import java.util.Comparator;

public final class MarketValueDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object other) {
        return MathUtils.compareValues(((Investment) other).getMarketValue(), ((Investment) obj).getMarketValue());
    }
}
