/*
 * Date-of-birth step of the add-dependent flow. It gives the base picker the
 * ContributionPreviewViewModel stored on the add-dependent graph's entry, so the date it picks
 * goes into the same form instance as the sibling fragments.
 */
package com.zenrador.fismobile.fragment.fundingCalculator

import androidx.navigation.fragment.findNavController
import com.flex.fismobile.R
import app.dependents.ui.DependentDateOfBirthPicker
import app.profile.ContributionPreviewViewModel
import injection.getViewModel

class FundingCalculatorAddDependentBirthDateFragment : DependentDateOfBirthPicker() {

    // scoped to the add-dependent navigation graph
    private val viewModelLazy =
        lazy {
            // The lookup is deferred, so it runs only after the fragment is on that graph.
            getViewModel(this, ContributionPreviewViewModel::class, {
                findNavController().getBackStackEntry(R.id.funding_calc_add_dependent_graph)
            }, null)
        }

    override fun getFormViewModel(): ContributionPreviewViewModel = viewModelLazy.value
}
