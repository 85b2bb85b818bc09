/*
 * DiffUtil callback shared by several RecyclerView lists that picks its element type from the type
 * given at construction. Type 0 means AccountActivityRow, 1 CardItem, 2 AccountActivityFilter, 3
 * IdentifiableItem, and any other value HorizontalMenuItem. Both lists must hold only the chosen
 * element type, since every comparison casts. DiffUtil first calls areItemsTheSame to pair old and
 * new positions and calls areContentsTheSame only for pairs that match. The size methods just
 * report the list sizes.
 */
package ui.accountactivity;

import androidx.recyclerview.widget.DiffUtil;

import app.cards.coroutines.CardItem;
import menu.HorizontalMenuItem;
import app.model.IdentifiableItem;
import app.ui2.AccountActivityFilter;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityTransactionDetails;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AccountActivityDiffCallback extends DiffUtil.Callback {
    /**
     * The type is fixed for the life of the callback and steers every method, so both lists are
     * always read as the same element type.
     */
    public final int type;
    /**
     * In every method, i indexes this old list and i2 indexes the new list.
     */
    public final List oldList;
    public final List newList;

    public AccountActivityDiffCallback(List oldList, List newList, final int type) {
        this.type = type;
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public final boolean areItemsTheSame(int i, int i2) {
        final int type = this.type;
        final List oldList = this.oldList;
        final List newList = this.newList;
        // Cases 0 and 2 share one rule: first an equal non-null key, then an equal non-null item.
        // Two rows whose keys are both null and whose items are both null never count as the same
        // item.
        switch (type) {
            case 0: {
                Object obj = oldList.get(i);
                Object obj2 = newList.get(i2);

                final AccountActivityRow oldRow = (AccountActivityRow) obj;
                final AccountActivityRow newRow = (AccountActivityRow) obj2;

                final String key = oldRow.key;
                // Example: keys "a" and "a" return true without looking at the items, while "a"
                // and "b" fall through to the item comparison.
                if (key != null && newRow.key != null && Intrinsics.areEqual(key, newRow.key)) {
                    return true;
                }

                AccountActivityItem oldItem = oldRow.activityItem;
                if (oldItem != null && newRow.activityItem != null && Intrinsics.areEqual(oldItem, newRow.activityItem)) {
                    return true;
                }
                return false;
            }
            case 1:
                // A card's identity uses full CardItem equality, while its contents compare only
                // the proxy number.
                return Intrinsics.areEqual((CardItem) oldList.get(i), (CardItem) newList.get(i2));
            case 2: {
                final AccountActivityFilter oldRow = (AccountActivityFilter) oldList.get(i);
                final AccountActivityFilter newRow = (AccountActivityFilter) newList.get(i2);

                final String key = oldRow.key;
                if (key != null && newRow.key != null && Intrinsics.areEqual(key, newRow.key)) {
                    return true;
                }

                AccountActivityItem oldItem = oldRow.activityItem;
                if (oldItem != null && newRow.activityItem != null && Intrinsics.areEqual(oldItem, newRow.activityItem)) {
                    return true;
                }
                return false;
            }
            case 3:
                // Identifiable items likewise use full equality for identity, while their contents
                // compare only ids.
                return Intrinsics.areEqual((IdentifiableItem) oldList.get(i), (IdentifiableItem) newList.get(i2));
            default:
                // Menu items have no separate identity rule, so they are the same item exactly
                // when their actions are equal.
                return areContentsTheSame(i, i2);
        }
    }

    @Override
    public final boolean areContentsTheSame(int i, int i2) {
        int type = this.type;
        List oldList = this.oldList;
        List newList = this.newList;
        switch (type) {
            case 0: {
                Object obj = oldList.get(i);
                Object obj2 = newList.get(i2);

                final AccountActivityRow oldRow = (AccountActivityRow) obj;
                final AccountActivityRow newRow = (AccountActivityRow) obj2;
                final AccountActivityItem oldDetail = oldRow.activityItem;
                final AccountActivityItem newDetail = newRow.activityItem;

                // check if two outer objects hold the same keys for the same child data
                final String oldKey = oldRow.key;
                // Equal non-null keys end the check as unchanged contents without comparing the
                // items.
                if (oldKey != null && newRow.key != null && Intrinsics.areEqual(oldKey, newRow.key)) {
                    return true;
                }

                // otherwise compare claim, expense and transaction keys of the inner items
                if (oldDetail != null && newDetail != null && oldDetail.getClaimKey() == newDetail.getClaimKey()
                        && oldDetail.getExpenseKey() == newDetail.getExpenseKey()) {
                    final AccountActivityTransactionDetails trans = oldDetail.getTransactionDetails();
                    final String key2 = trans != null ? trans.getTransactionKey() : null;
                    final AccountActivityTransactionDetails trans2 = newDetail.getTransactionDetails();
                    final String key3 = trans2 != null ? trans2.getTransactionKey() : null;
                    if (Intrinsics.areEqual(key2, key3)) {
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                CardItem oldCard = (CardItem) oldList.get(i);
                CardItem newCard = (CardItem) newList.get(i2);
                // Cards have the same contents when their proxy numbers are equal, compared
                // null-safely through Intrinsics.areEqual.
                return Intrinsics.areEqual(oldCard.card.getProxyNumber(), newCard.card.getProxyNumber());
            }
            case 2: {
                final AccountActivityFilter oldRow = (AccountActivityFilter) oldList.get(i);
                final AccountActivityFilter newRow = (AccountActivityFilter) newList.get(i2);
                final AccountActivityItem oldDetail = oldRow.activityItem;
                final AccountActivityItem newDetail = newRow.activityItem;

                // Filter entries follow the same key-then-inner-keys rule as case 0.
                final String oldKey = oldRow.key;
                if (oldKey != null && newRow.key != null && Intrinsics.areEqual(oldKey, newRow.key)) {
                    return true;
                }

                if (oldDetail != null && newDetail != null && oldDetail.getClaimKey() == newDetail.getClaimKey()
                        && oldDetail.getExpenseKey() == newDetail.getExpenseKey()) {
                    final AccountActivityTransactionDetails trans = oldDetail.getTransactionDetails();
                    final String key2 = trans != null ? trans.getTransactionKey() : null;
                    final AccountActivityTransactionDetails trans2 = newDetail.getTransactionDetails();
                    final String key3 = trans2 != null ? trans2.getTransactionKey() : null;
                    if (Intrinsics.areEqual(key2, key3)) {
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                IdentifiableItem oldItem = (IdentifiableItem) oldList.get(i);
                IdentifiableItem newItem = (IdentifiableItem) newList.get(i2);
                // Only the ids are compared, null-safely, so other changed fields do not count as
                // a content change.
                return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
            }
            default: {
                HorizontalMenuItem oldItem = (HorizontalMenuItem) oldList.get(i);
                HorizontalMenuItem newItem = (HorizontalMenuItem) newList.get(i2);
                // Menu items have the same contents when their action values are equal.
                return Intrinsics.areEqual(oldItem.getTag(), newItem.getTag());
            }
        }
    }

    @Override
    public final int getNewListSize() {
        int type = this.type;
        List newList = this.newList;
        // Every branch returns the list size, so the type never affects the size.
        switch (type) {
            case 0:
                return newList.size();
            case 1:
                return newList.size();
            case 2:
                return newList.size();
            case 3:
                return newList.size();
            default:
                return newList.size();
        }
    }

    @Override
    public final int getOldListSize() {
        int type = this.type;
        List oldList = this.oldList;
        // As with the new list, the reported size is the same for every type.
        switch (type) {
            case 0:
                return oldList.size();
            case 1:
                return oldList.size();
            case 2:
                return oldList.size();
            case 3:
                return oldList.size();
            default:
                return oldList.size();
        }
    }
}
