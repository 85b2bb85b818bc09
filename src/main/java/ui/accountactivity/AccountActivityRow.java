/*
 * Immutable row model that pairs an optional string key, an int row type and an optional account
 * activity item. The diff callback matches rows by key first and by item second.
 */
package ui.accountactivity;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

public final class AccountActivityRow {
    public final String key;
    public final int rowType;
    public final AccountActivityItem activityItem;

    public AccountActivityRow() {
        // Mask 7 sets all three bits, so every field takes its default: a null key, row type 0 and
        // a null item.
        this(null, 0, null, 7);
    }

    // Bits of mask mark the arguments that fall back to their defaults.
    public AccountActivityRow(String str, int i, AccountActivityItem item, int mask) {
        // Each bit is tested on its own, so mask 5 keeps the given row type but sets the key and
        // the item to null.
        String key = (mask & 1) != 0 ? null : str;
        int rowType = (mask & 2) != 0 ? 0 : i;
        AccountActivityItem activityItem = (mask & 4) != 0 ? null : item;
        this.key = key;
        this.rowType = rowType;
        this.activityItem = activityItem;
    }
}
