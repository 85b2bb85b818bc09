/*
 * Each constant pairs a string resource for its title with a drawable for its icon, which
 * getTitleRes and getIconRes return unchanged.
 */
package ui.accountactivity;

import com.flex.fismobile.R;

/**
 * Menu action types for account activity menu.
 */
public enum AccountActivityMenuAction
{
    FILTER_ACTIVITY(R.string.account_activity_filter_activity, R.drawable.ic_filter),
    PAY_CLAIM(R.string.account_activity_pay_claim, R.drawable.ic_bill_pay),
    HISTORICAL_ACTIVITY(R.string.account_activity_historical_acc_activity, R.drawable.ic_historical_hsa_activity),
    SCHEDULED_PAYMENTS(R.string.account_activity_scheduled_payments, R.drawable.ic_scheduled_payments),
    /**
     * ADD_EXPENSE reuses the bill-pay icon of PAY_CLAIM, so the icon alone does not identify an
     * action.
     */
    ADD_EXPENSE(R.string.add_expense, R.drawable.ic_bill_pay),
    ADD_RECEIPT(R.string.account_activity_add_receipt, R.drawable.ic_attach_receipt),
    MARK_AS_PAID(R.string.account_activity_mark_as_paid, R.drawable.ic_mark_as_paid),
    /**
     * UNMARK_AS_PAID shares its icon with MARK_AS_PAID and differs only in its title.
     */
    UNMARK_AS_PAID(R.string.Unmark_as_paid_title, R.drawable.ic_mark_as_paid),
    MARK_AS_INELIGIBLE(R.string.str_mark_as_ineligible, R.drawable.ic_mark_as_ineligible),
    PAY_NOW(R.string.str_pay_now, R.drawable.ic_pay_now);

    /**
     * Both fields hold Android resource ids, not literal text or images.
     */
    private final int titleRes;
    private final int iconRes;

    AccountActivityMenuAction(int titleRes, int iconRes)
    {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    public final int getTitleRes()
    {
        return titleRes;
    }

    public final int getIconRes()
    {
        return iconRes;
    }
}
