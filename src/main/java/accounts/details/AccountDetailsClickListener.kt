package accounts.details

import analytics.AnalyticsEvents
import android.view.View
import app.extensions.requireBaseActivity
import app.extensions.setVisibleIf

/**
 * The controls of the account details page. Kind 0 is the details button: it logs the click and
 * shows or hides the account's detail sections (account info and payroll info) together. Kind 1
 * is the interval header: it opens or closes the list of intervals to choose from.
 */
class AccountDetailsClickListener(private val fragment: AccountDetailsFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val binding = fragment.binding ?: return
        when (kind) {
            0 -> {
                fragment.requireBaseActivity().analytics().logEvent(AnalyticsEvents.accountDetailsClick)
                val show = binding.accountInfoSection.visibility != View.VISIBLE && binding.payrollInfoSection.visibility != View.VISIBLE
                binding.accountInfoSection.setVisibleIf(show && binding.accountInfoSection.contentContainer.childCount > 0)
                binding.payrollInfoSection.setVisibleIf(show && binding.payrollInfoSection.contentContainer.childCount > 0)
            }
            else -> binding.spendingInfoList.setVisibleIf(binding.spendingInfoList.visibility != View.VISIBLE)
        }
    }
}
