/*
 * Shows a delete-account confirmation whose title and description are joined into one localized
 * HTML text, plus a button that calls deleteAccount on the shared ClearUsernameViewModel.
 * Observing deleteAccountRequest drives the host activity: it shows and hides the spinner around
 * the request, logs out on success and shows API errors on failure.
 */
package com.zenrador.fismobile.fragment.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.api.exception.ApiException
import com.flex.fismobile.R
import app.databinding.FragmentClearCredentialsBinding
import injection.getViewModel
import androidx.navigation.fragment.findNavController
import util.TextUtils2
import app.extensions.languageString
import app.extensions.requireBaseActivity
import viewmodel.ClearUsernameViewModel

class DeleteAccountFragment : Fragment(R.layout.fragment_clear_credentials) {

    // Shared with the other app settings screens through the settings graph's back stack entry
    private val viewModel: ClearUsernameViewModel by lazy {
        getViewModel(this, ClearUsernameViewModel::class, { findNavController().getBackStackEntry(R.id.app_settings_graph) }, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentClearCredentialsBinding.bind(view)

        binding.apply {
            title.text = TextUtils2.fromHtml(
                "settings_delete_acc_credentials_title".languageString + "<br><br>" +
                    "settings_delete_acc_credentials_desc".languageString,
                0
            )
            deleteButton.setOnClickListener { viewModel.deleteAccount() }
        }

        // Because this is tied to viewLifecycleOwner, the callbacks stop once the view is
        // destroyed. On success the spinner is hidden before logout.
        viewModel.deleteAccountRequest.observe(
            viewLifecycleOwner,
            { _: Unit ->
                requireBaseActivity().hideSpinner()
                requireBaseActivity().logout()
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { exception: ApiException ->
                requireBaseActivity().showApiError(exception, null)
            }
        )
    }
}
