/*
 * Final summary step of the add-dependent flow, reusing the shared contribution summary screen.
 * Both view models are scoped to the add_dependent_graph back stack entry, so they hold the data
 * entered on earlier screens of the same flow. Once saving finishes, it logs an analytics event,
 * shows a confirmation and returns to the profile.
 */
package com.zenrador.fismobile.fragment.profile

import androidx.navigation.fragment.findNavController
import analytics.AnalyticsEvents
import analytics.AnalyticsTracker.sendPlainEvent
import app.dependents.ui.ContributionSummaryFragment
import app.extensions.LocalizedStrings
import app.extensions.requireBaseActivity
import app.profile.AccountViewModel
import app.profile.ContributionPreviewViewModel
import app.ui.showButtonsDialog
import com.flex.fismobile.R
import injection.getViewModel

class AddDependentAccountsFragment : ContributionSummaryFragment() {
    /**
     * Resolved from the graph's back stack entry, not from this fragment, so it is the same
     * instance every screen in the graph uses.
     */
    private val accountsViewModel by lazy {
        getViewModel(this, AccountViewModel::class, {
            findNavController().getBackStackEntry(
                R.id.add_dependent_graph
            )
        })
    }
    private val formModel by lazy {
        getViewModel(this, ContributionPreviewViewModel::class, {
            findNavController().getBackStackEntry(
                R.id.add_dependent_graph
            )
        })
    }

    override fun getFormViewModel(): ContributionPreviewViewModel = formModel

    override fun getDependentViewModel(): AccountViewModel = accountsViewModel

    override fun showMessage(message: String) {
        findNavController().let { navController ->
            sendPlainEvent(requireBaseActivity().analyticsTracker, AnalyticsEvents.DEPENDENT_SAVED)
            showButtonsDialog(
                LocalizedStrings.getLanguageString("add_dependent_dependent_saved_message"),
                null,
                arrayOf(LocalizedStrings.getLanguageString("ok"))
            ) { _ ->
                navController.popBackStack(R.id.profile_fragment, false)
            }
        }
    }
}
