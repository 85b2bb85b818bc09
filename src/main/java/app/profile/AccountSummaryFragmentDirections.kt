package app.profile

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import app.contact.ContactPhoneFragment
import com.flex.fismobile.R

/**
 * Directions of the two-factor screens that the account summary flow starts.
 */
object AccountSummaryFragmentDirections {

    /**
     * Human support: the customer service number (ContactPhoneFragment) through the global
     * unable-to-proceed action; Back returns to the code entry.
     */
    fun actionTransaction(): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.two_factor_unable_proceed_action
        override val arguments = bundleOf(
            "BACK_BUTTON_ACTION" to ContactPhoneFragment.BackButtonAction.CLOSE_FRAGMENT
        )
    }
}
