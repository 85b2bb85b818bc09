/*
 * Per-item predicate that decides whether an activity row applies to the adapter's current menu
 * action. It reads adapter.action on every call, so it follows later changes such as those made by
 * SetActionStateAction.
 */
package ui.accountactivity;

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * Filter for action items based on applicable menu action.
 */
public final class ActionItemFilter extends Lambda implements Function1
{
    public final AccountActivityAdapter owner;
    public final Set<AccountActivityItem> selectedItems;

    public ActionItemFilter(AccountActivityAdapter owner, Set<AccountActivityItem> selectedItems)
    {
        super(1);
        this.owner = owner;
        this.selectedItems = selectedItems;
    }

    @Override
    public Object invoke(Object arg)
    {
        AccountActivityItem item = (AccountActivityItem) arg;
        Intrinsics.checkNotNullParameter(item, "it");
        AccountActivityAdapter adapter = owner;
        AccountActivityMenuAction action = adapter.action;
        // Defaults to true, so with no action, or with an action not listed below, every item
        // qualifies.
        boolean result = true;
        if (action != null) {
            switch (action) {
                // Example: when selectable is false, every item fails PAY_CLAIM, even one that can
                // be reimbursed with a claim.
                case PAY_CLAIM:
                    // enabled: selectable && item.canBeReimbursedWithClaim
                    result = adapter.selectable && item.getCanBeReimbursedWithClaim();
                    break;
                case MARK_AS_PAID:
                    result = item.isMarkAsPaidAvailable();
                    break;
                case MARK_AS_INELIGIBLE:
                    result = item.isMarkAsInEligibleAvailable();
                    break;
                // PAY_NOW ignores the item's own flags and accepts only items already in
                // selectedItems, matched by the set's equality.
                case PAY_NOW:
                    // check whether selected items contain this item
                    result = selectedItems.contains(item);
                    break;
                case ADD_RECEIPT:
                    result = item.getAttachReceiptAvailable();
                    break;
                default:
                    // other actions: no special filtering
                    break;
            }
        }

        // The boolean is boxed to a Boolean because invoke returns Object.
        return result;
    }
}
