/*
 * Date-picking step of the add-dependent flow, sharing its ContributionPreviewViewModel with the
 * rest of the flow through the add_dependent_graph scope.
 */
package com.zenrador.fismobile.fragment.profile

import androidx.navigation.fragment.findNavController
import app.dependents.ui.DatePickerFragment
import app.extensions.requireMainActivity
import app.profile.ContributionPreviewViewModel
import com.flex.fismobile.R
import injection.getViewModel

class AddDependentFragment : DatePickerFragment() {
    private val addDependentModel by lazy {
        getViewModel(this, ContributionPreviewViewModel::class, {
            findNavController().getBackStackEntry(
                R.id.add_dependent_graph
            )
        })
    }

    override fun getFormModel(): ContributionPreviewViewModel = addDependentModel

    /**
     * Goes on to the accounts step, which resolves the same graph-scoped view model and sees the
     * data picked here.
     */
    override fun initializeForm() {
        requireMainActivity().navigateTo(R.id.action_add_dependent_accounts_fragment)
    }
}
