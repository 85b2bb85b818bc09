/*
 * Shows localized HTML instructions and a button that asks the shared ClearUsernameViewModel to
 * clear the username. The view model is created lazily and is first touched on the first tap, so
 * the settings graph entry only needs to exist by then.
 */
package com.zenrador.fismobile.fragment.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.flex.fismobile.R
import app.databinding.FragmentClearUsernameBinding
import injection.getViewModel
import androidx.navigation.fragment.findNavController
import util.TextUtils2
import app.extensions.languageString
import viewmodel.ClearUsernameViewModel

class ClearUsernameFragment : Fragment(R.layout.fragment_clear_username) {

    // Shared with the other app settings screens through the settings graph's back stack entry
    private val viewModel: ClearUsernameViewModel by lazy {
        getViewModel(this, ClearUsernameViewModel::class, { findNavController().getBackStackEntry(R.id.app_settings_graph) }, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // No reference to the binding is kept, so onDestroyView has nothing to release.
        val binding = FragmentClearUsernameBinding.bind(view)

        binding.apply {
            instructions.text = TextUtils2.fromHtml("settings_clear_username_instructions".languageString, 0)
            clearButton.setOnClickListener { viewModel.clearUsername() }
        }
    }
}
