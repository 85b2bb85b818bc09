package accounts.details

import analytics.AnalyticsEvents
import android.view.View
import app.extensions.ensureNetwork
import app.extensions.navigateUnlessCurrent
import app.extensions.requireBaseActivity
import app.profile.ui.HsaContributionsAccountFormFragmentArgs
import app.ui.toggle.MakeContributionFragmentArgs
import com.flex.fismobile.R

/**
 * The two ways out of the account contributions page (the bodies of ActionClickListener case 3
 * and ClickRouter case 5, which cannot be built yet). Kind 0, with an external bank account
 * linked: make a contribution from it. Any other kind, without one: add the external bank account
 * first. Without a network the tap does nothing.
 */
class AccountContributionsClickListener(private val fragment: AccountContributionsFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!ensureNetwork(fragment.requireContext())) return
        when (kind) {
            0 -> {
                fragment.requireBaseActivity().provideAnalyticsManager().logEvent(AnalyticsEvents.ContributionsBegin)
                fragment.navigateUnlessCurrent(
                    R.id.make_contribution_graph,
                    MakeContributionFragmentArgs(fragment.account, null, false).toBundle()
                )
            }
            else -> fragment.navigateUnlessCurrent(
                R.id.hsa_contributions_account_form_fragment,
                HsaContributionsAccountFormFragmentArgs(null, fragment.account).toBundle()
            )
        }
    }
}
