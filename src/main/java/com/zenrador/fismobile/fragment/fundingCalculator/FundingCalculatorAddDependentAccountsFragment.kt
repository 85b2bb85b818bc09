/*
 * Connects the shared contribution summary screen to the funding calculator flow. Form and account
 * state come from the add-dependent graph's back-stack entry, so they are shared with the other
 * add-dependent steps. Calculator state comes from the wider calculator graph, so it outlives this
 * flow. When a dependent is added, its id goes into the calculator's excluded set and a
 * confirmation dialog appears. Closing the dialog refreshes the projection and returns to the
 * calculator screen.
 */
package com.zenrador.fismobile.fragment.fundingCalculator

import androidx.navigation.fragment.findNavController
import com.flex.fismobile.R
import app.dependents.ui.ContributionSummaryFragment
import app.dialog.AlertDialogFragment
import app.funding.FundingCalculatorViewModel
import app.profile.AccountViewModel
import app.profile.ContributionPreviewViewModel
import app.extensions.requireBaseActivity
import injection.getViewModel

class FundingCalculatorAddDependentAccountsFragment :
    ContributionSummaryFragment() {

    // scoped to the add-dependent navigation graph
    private val accountsViewModelLazy =
        lazy {
            // The lookup is lazy, so the nav controller and back-stack entry are read only on
            // first use. getBackStackEntry throws if that graph is not on the back stack.
            getViewModel(this, AccountViewModel::class, {
                findNavController().getBackStackEntry(R.id.funding_calc_add_dependent_graph)
            }, null)
        }

    // scoped to the funding calculator navigation graph
    private val calculatorViewModelLazy =
        lazy {
            getViewModel(this, FundingCalculatorViewModel::class, {
                findNavController().getBackStackEntry(R.id.funding_calculator_graph)
            }, null)
        }

    // scoped to the add-dependent navigation graph
    private val addDependentViewModelLazy =
        lazy {
            getViewModel(this, ContributionPreviewViewModel::class, {
                findNavController().getBackStackEntry(R.id.funding_calc_add_dependent_graph)
            }, null)
        }

    /**
     * The base class reads both view models through these overrides, so it gets the graph-scoped
     * instances.
     */
    override fun getDependentViewModel(): AccountViewModel = accountsViewModelLazy.value

    override fun getFormViewModel(): ContributionPreviewViewModel = addDependentViewModelLazy.value

    override fun showMessage(dependentId: String) {
        // A null id records nothing. If includedDependentIds is null, the safe call skips the add
        // as well.
        dependentId?.let { calculatorViewModelLazy.value.includedDependentIds?.add(it) }
        // On dismiss, the projection is requested from the calculator-graph view model, which
        // survives the pop. The non-inclusive pop then keeps funding_calculator_fragment and
        // removes everything above it.
        requireBaseActivity().showFragmentDialog(
            AlertDialogFragment.newInstance(
                message = getString(R.string.add_dependent_was_added_successfully_message),
                title = null,
                actionButtonLabels = arrayOf(getString(R.string.non_translated_ok)),
                onDismiss = {
                    // remove AddDependentAccountsFragment from the back stack
                    calculatorViewModelLazy.value.retrieveProjection()
                    findNavController().popBackStack(R.id.funding_calculator_fragment, false)
                }
            ), true)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
