/*
 * Asks the user, through a yes/no grid, to confirm marking the account activity items passed as
 * navigation arguments as paid out of pocket, or to remove that mark. Yes sends the items to
 * MarkAsPaidViewModel, and its markAsPaid result is observed for the view's lifetime, with the
 * activity spinner shown while loading. On a true result, the shared AccountActivityViewModel has
 * its filter groups and selected filter cleared and the screen closes. On a false result, an alert
 * is shown whose OK button also closes it. No closes the screen without sending a request.
 */
package com.zenrador.fismobile.fragment.accountactivity

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityStatus
import com.zenrador.fismobile.view.GridSelectableView
import com.flex.fismobile.R
import app.databinding.FragmentMarkAsPaidBinding
import app.dialog.AlertDialogFragment
import app.click.ErrorFormatter
import app.extensions.LocalizedStrings
import app.extensions.requireBaseActivity
import ui.accountactivity.AccountActivityArgs
import injection.getViewModel
import logging.AppLogger
import app.viewmodel.accountactivity.AccountActivityViewModel
import viewmodels.MarkAsPaidViewModel

/**
 * Mark Paid out of pocket
 */

class MarkAsPaidFragment : Fragment() {

    private var binding: FragmentMarkAsPaidBinding? = null
    /**
     * Despite its name this holds the navigation arguments, not a view model; its item list drives
     * both the toolbar text and the request.
     */
    private val viewModel by navArgs<AccountActivityArgs>()

    /**
     * ViewModel that handles the mark as Paid
     */
    private val markAsPaidViewModel by lazy { getViewModel(this, MarkAsPaidViewModel::class, null) }

    /**
     * ViewModel that is used to update the list if the action is successful
     */
    private val listViewModel by lazy {
        // Resolved through the account_activity_graph back-stack entry, the same owner
        // AccountActivityFragment passes for this class, so the reset after success targets that
        // scope's filter state.
        getViewModel(
                this, AccountActivityViewModel::class,
                { findNavController().getBackStackEntry(R.id.account_activity_graph) },
                null
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentMarkAsPaidBinding.inflate(
                inflater
        ).also { binding = it }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set title and sub title based on status
        when (viewModel.accountActivityItems[0].status) {
            // Only the first item's status picks the text, so the list must hold at least one
            // item; any other status leaves the toolbar text as the layout sets it.
            AccountActivityStatus.PAID_OUT_OF_POCKET -> {
                binding?.toolbar?.title = LocalizedStrings.getLanguageString("Unmark_as_paid_title")
                binding?.toolbar?.subtitle = LocalizedStrings.getLanguageString("Unmark_as_paid_sub_title")
            }
            AccountActivityStatus.ELIGIBLE_FOR_REIMBURSEMENT -> {
                binding?.toolbar?.title = LocalizedStrings.getLanguageString("mark_as_paid_title")
                binding?.toolbar?.subtitle = LocalizedStrings.getLanguageString("mark_as_paid_sub_title")
            }
            else -> Unit
        }

        /**
         * Add Mark as Paid elements to the grid view
         * Yes = true
         * No = false
         */

        binding?.gridView?.setElements(listOf(
                GridSelectableView.Item(
                        label = getString(R.string.mark_as_paid_confirm_yes),
                        value = true
                ),
                GridSelectableView.Item(
                        label = getString(R.string.mark_as_paid_confirm_no),
                        value = false
                )
        ))

        /**
         * Set listener for selection item (yes/no)
         */
        binding?.gridView?.onItemSelectedListener = {
            if (it.value as? Boolean == true) {
                // All items go in one request; the outcome arrives through the markAsPaid observer
                // below, not from this call.
                markAsPaidViewModel.markAsPaidRequest(viewModel.accountActivityItems)
            } else {
                // Answering no just goes back, with no request and no list reset.
                requireBaseActivity().onBackPressed()
            }
        }

        /**
         * Listen to Mark as Paid request
         */
        markAsPaidViewModel.markAsPaid.observe(viewLifecycleOwner,
                onSuccess = { markAsPaidSuccessful ->
                    if (markAsPaidSuccessful == true) {
                        // Update Account activity
                        listViewModel.setFilterGroups(emptyList())
                        // Clear the selected filter and refresh its binding
                        listViewModel.menuState.value?.apply {
                            // Assigning the field alone does not update bound views, so the filter
                            // state notifies its observers right after the assignment.
                            selectedAction = null
                            notifyPropertyChanged(7)
                        }
                        // Goes back only after the shared list state has been reset.
                        requireBaseActivity().onBackPressed()
                    } else {
                        // Show failure
                        requireBaseActivity().showFragmentDialog(
                                AlertDialogFragment.newInstance(
                                        title = getString(R.string.mark_as_paid_error_title),
                                        description = getString(R.string.mark_as_paid_error_message),
                                        actions = arrayOf(getString(R.string.ok)),
                                        onActionSelected = MarkAsPaidBackAction(this) as (Int) -> Unit
                                ),
                                true
                        )
                    }
                },
                onLoading = requireBaseActivity()::showSpinner,
                onComplete = requireBaseActivity()::hideSpinner,
                onError = {
                    AppLogger.log(this, ErrorFormatter.format(requireBaseActivity(), it, null, "Error mark as paid: ", it))
                }
        )
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }
}
