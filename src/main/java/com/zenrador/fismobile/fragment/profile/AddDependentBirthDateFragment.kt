/*
 * Date-of-birth step of the profile's add-dependent flow: the date picked goes into the form model
 * kept on the add_dependent_graph entry, the one the other steps of the flow use.
 */
package com.zenrador.fismobile.fragment.profile

import androidx.navigation.fragment.findNavController
import app.dependents.ui.DependentDateOfBirthPicker
import app.profile.ContributionPreviewViewModel
import com.flex.fismobile.R
import injection.getViewModel

class AddDependentBirthDateFragment : DependentDateOfBirthPicker() {

    private val formModel by lazy {
        getViewModel(this, ContributionPreviewViewModel::class, {
            findNavController().getBackStackEntry(R.id.add_dependent_graph)
        })
    }

    override fun getFormViewModel(): ContributionPreviewViewModel = formModel
}
