/*
 * First step of the funding calculator's add-dependent flow. It supplies the base date-picker
 * fragment with the graph-scoped form model. When the base asks it to initialize the form, it goes
 * straight on to the accounts step.
 */
package com.zenrador.fismobile.fragment.fundingCalculator

import androidx.navigation.fragment.findNavController
import com.flex.fismobile.R
import app.dependents.ui.DatePickerFragment
import app.profile.ContributionPreviewViewModel
import app.extensions.requireMainActivity
import injection.getViewModel

class FundingCalculatorAddDependentFragment : DatePickerFragment() {

    // scoped to the add-dependent navigation graph
    private val viewModelLazy =
        lazy {
            getViewModel(this, ContributionPreviewViewModel::class, {
                findNavController().getBackStackEntry(R.id.funding_calc_add_dependent_graph)
            }, null)
        }

    override fun getFormModel(): ContributionPreviewViewModel = viewModelLazy.value

    override fun initializeForm() {
        // Instead of setting up form fields, initialization hands navigation to the hosting main
        // activity, which follows the accounts action.
        requireMainActivity().navigateTo(R.id.action_add_dependent_accounts_fragment)
    }
}
