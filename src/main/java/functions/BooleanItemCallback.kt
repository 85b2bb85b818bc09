package functions

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem

/**
 * Told when a row's checkbox changes: whether it is now checked, and the row's item.
 */
fun interface BooleanItemCallback {
    fun invoke(checked: Boolean, item: AccountActivityItem)
}
