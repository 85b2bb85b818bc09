package details

import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment

/**
 * The result of the mark-as-paid screen opened from an item's details: when the items were
 * marked (true), the activity is read again so that the details show the new status.
 */
class MarkAsPaidResultListener(private val fragment: AccountActivityDetailsFragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (result == true) fragment.paymentViewModel.loadActivity(false)
    }
}
