package com.zenrador.fismobile.fragment.accountactivity

/**
 * The OK of the "marked as ineligible" dialog of an item's details: the dialog is not shown again
 * for later results, and the menu is built anew (the item's actions changed).
 */
class IneligibleDialogListener(private val fragment: AccountActivityDetailsFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        AccountActivityDetailsFragment.markAsIneligibleEnabled = false
        fragment.binding?.menuView?.clearMenuItems()
    }
}
