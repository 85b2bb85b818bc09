package com.zenrador.fismobile.fragment.transactions

import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment

/**
 * The "marked as ineligible" dialog's OK on the transaction details: the mark is done, so the
 * flag that shows the dialog is cleared and the screen's menu (whose mark action no longer
 * applies) is emptied, as the account activity screen does on its own dialog.
 */
class MarkIneligibleDialogCallback(val fragment: TransactionDetailsFragment) : (Int) -> Unit {

    override fun invoke(which: Int) {
        AccountActivityDetailsFragment.markAsIneligibleEnabled = false
        fragment.binding?.horizontalMenu?.clearMenuItems()
    }
}
