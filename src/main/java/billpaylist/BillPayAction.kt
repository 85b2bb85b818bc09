package billpaylist

import com.flex.fismobile.R

/**
 * The actions of the bill pay list's horizontal menu, each with its title and icon resources.
 */
enum class BillPayAction(val titleRes: Int, val iconRes: Int) {
    FILTER_ACTIVITY(R.string.account_activity_filter_activity, R.drawable.ic_filter),
    ADD_EXPENSE(R.string.add_expense, R.drawable.ic_bill_pay),
    CANCEL_BILL_PAY(R.string.bill_pay_cancel_payment, R.drawable.ic_mark_as_ineligible),
    WITHDRAWAL_ACCOUNT(R.string.bill_pay_withdrawal_account, R.drawable.ic_pay_now)
}
