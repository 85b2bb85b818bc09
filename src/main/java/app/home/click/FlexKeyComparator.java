/*
 * Passes the two Accounts' flex keys to ComparisonsKt.compareValues, right before left; any element that is not an
 * Account throws ClassCastException.
 */
package app.home.click;

import com.zenrador.fismobile.repository.model.account.Account;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class FlexKeyComparator<T> implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        return ComparisonsKt.compareValues(((Account) right).getFlexKey(), ((Account) left).getFlexKey());
    }
}
