/*
 * Shows one HSA contribution account received through navigation arguments and handles the three
 * actions its layout can trigger. The binding calls onEdit, onDelete and onAdd on this fragment:
 * onEdit confirms and then asks the fragment-scoped view model to delete the account by key, while
 * the other two open further screens with the account attached. onViewCreated observes that delete
 * result, updates the shared profile view model on success and goes back.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.click.ErrorFormatter
import app.dialog.AlertDialogFragment
import app.extensions.getLanguageString
import app.extensions.navigateUnlessCurrent
import app.extensions.requireBaseActivity
import logging.AppLogger
import app.profile.ParticipantHsaViewModel
import app.profile.ProfileViewModel
import app.profile.deleteHsaAccount
import app.profile.ui.AccountValidationFragmentArgs
import app.profile.ui.DependentActionListener
import app.profile.ui.HsaContributionsAccountDetailsFragmentArgs
import app.profile.ui.HsaContributionsAccountFormFragmentArgs
import com.flex.fismobile.R
import app.databinding.FragmentHsaContributionsAccountDetailsBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HsaContributionsAccountDetailsFragment : Fragment(), DependentActionListener {

    /**
     * The key is used for deletion, and the whole account object is passed on to the validation
     * and form screens.
     */
    private val args by navArgs<HsaContributionsAccountDetailsFragmentArgs>()
    /**
     * Scoped to this fragment, so its hsaData result drives only this screen.
     */
    private val deleteViewModel by viewModel<ParticipantHsaViewModel>()
    /**
     * Shared with the activity, so the deletion is seen by other screens holding the same
     * instance.
     */
    private val formViewModel by sharedViewModel<ProfileViewModel>()

    override fun onEdit() {
        // Deletion runs only after confirmation, and any result other than index 1 leaves the
        // account untouched.
        AlertDialogFragment.newInstance(
            title = null,
            description = getLanguageString("hsa_contribution_account_delete_prompt"),
            actions = arrayOf(
                getLanguageString("cancel"),
                getLanguageString("ok")
            ),
            onActionSelected = {
                // index 1 is the "ok" button
                if (it == 1) {
                    deleteViewModel.deleteHsaAccount(args.account.key)
                }
            }
        ).let { requireBaseActivity().showFragmentDialog(it, true) }
    }

    override fun onDelete() {
        // Passes the whole account, not just its key, to the validation screen.
        navigateUnlessCurrent(
            R.id.fragment_account_validation,
            AccountValidationFragmentArgs(false, args.account).toBundle()
        )
    }

    override fun onAdd() {
        // Opens the form with this account as its addedFrom source.
        navigateUnlessCurrent(
            R.id.hsa_contributions_account_form_fragment,
            HsaContributionsAccountFormFragmentArgs(args.account, null).toBundle()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentHsaContributionsAccountDetailsBinding.inflate(
            inflater,
            container,
            false
        )
        binding.account = args.account
        // Binding the fragment as listener is what lets the layout call onEdit, onDelete and
        // onAdd.
        binding.listener = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so observation ends with the view. The spinner is shown
        // while loading and hidden on completion, and a failure is only logged.
        deleteViewModel.hsaData.observe(
            viewLifecycleOwner,
            onSuccess = {
                formViewModel.deleteExternalAccount()
                requireBaseActivity().onBackPressed()
            },
            onLoading = requireBaseActivity()::showSpinner,
            onComplete = requireBaseActivity()::hideSpinner,
            onError = {
                AppLogger.error(
                    this,
                    ErrorFormatter.format(
                        requireBaseActivity(),
                        it,
                        null,
                        "Error deleting external bank account: ",
                        it
                    )
                )
            }
        )
    }
}
