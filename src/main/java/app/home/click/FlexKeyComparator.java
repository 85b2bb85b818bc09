/*
 * Passes the two Accounts' flex keys to t_2.j, right before left; any element that is not an
 * Account throws ClassCastException.
 */
package app.home.click;

import com.zenrador.fismobile.repository.model.account.Account;

import app.measurement.t_2;

import java.util.Comparator;

public final class FlexKeyComparator<T> implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        return t_2.j(((Account) right).getFlexKey(), ((Account) left).getFlexKey());
    }
}
