package app.ui2;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

/**
 * An entry of a filtered account activity list: a key (section titles and hints) or an activity
 * item. AccountActivityDiffCallback (type 2) compares entries the way it compares AccountActivityRow.
 */
public final class AccountActivityFilter {
    public final String key;
    public final AccountActivityItem activityItem;

    public AccountActivityFilter(String key, AccountActivityItem activityItem) {
        this.key = key;
        this.activityItem = activityItem;
    }
}
