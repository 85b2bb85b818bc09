/*
 * Shows one dependent's details. The dependent passed in the fragment arguments first fills the
 * binding with just a name. A load coroutine launched on the shared DependentsViewModel then
 * supplies the full details. Observers on the dependentDetails, reloadTrigger, errorMessage and
 * navigateBack streams update the binding, rebuild the linked-account rows, show dialogs and send
 * analytics events. The binding exists only between onCreateView and onDestroyView, so later
 * callbacks reach it through safe calls.
 */
package com.zenrador.fismobile.fragment.dependent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import analytics.AnalyticsEvents
import analytics.AnalyticsTracker2
import com.zenrador.fismobile.repository.model.profile.Dependent
import com.zenrador.fismobile.repository.model.profile.DependentDetails
import com.zenrador.fismobile.view.common.DetailsRow
import com.flex.fismobile.R
import app.common.DateFormats
import features.FeatureFlag
import app.coroutines.CoroutineScopeUtils
import app.databinding.FragmentDependentDetailsBinding
import app.dependent.DependentsViewModel
import app.dependent.loadDependentDetails
import app.dependent.deactivateLinkedCard
import app.dependents.ui.DependentMenuAction
import app.dialog.AlertDialogFragment
import app.extensions.LocalizedStrings
import app.extensions.requireBaseActivity
import app.extensions.requireMainActivity
import logging.logError
import injection.getViewModel
import app.measurement.showDefaultDialog
import app.measurement.showSimpleDialog

class DependentDetailsFragment : Fragment() {

    /**
     * Set to null in onDestroyView so the view hierarchy is not held after the view is gone;
     * observer callbacks that run afterwards do nothing to the UI.
     */
    private var binding: FragmentDependentDetailsBinding? = null
    /**
     * Created on first access, which happens in onCreateView when it is handed to the binding.
     */
    val viewModel: DependentsViewModel by lazy { getViewModel(this, DependentsViewModel::class, null) }

    /**
     * Assigned from the arguments in onCreateView; onViewCreated reads its id, so it must not be
     * touched before the view is created.
     */
    lateinit var dependent: Dependent

    @Suppress("DEPRECATION")
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Throws if the "dependent" argument is absent or of another type.
        dependent = requireArguments().get("dependent") as Dependent
        val binding = FragmentDependentDetailsBinding.inflate(inflater, container, false)
        this.binding = binding.apply {
            viewModel = this@DependentDetailsFragment.viewModel
            // Placeholder details holding only the names, so the layout shows the dependent until
            // the full load arrives.
            details = DependentDetails(firstName = dependent.firstName,
                                       lastName = dependent.lastName)
            resources = this@DependentDetailsFragment.resources
            // Applies the bound values right away instead of on the next frame.
            executePendingBindings()
        }
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button that triggers deactivateLinkedCard is shown only when the participant has the
        // AccessDependentInfo feature.
        binding?.viewButton?.visibility = if (viewModel.participant.hasFeature(FeatureFlag.AccessDependentInfo)) View.VISIBLE else View.GONE

        val detailsViewModel = viewModel
        val dependentId = dependent.dependentId
        // Runs on every view creation, so coming back to this fragment reloads the details.
        detailsViewModel.loadDependentDetails(dependentId)

        // The spinner callbacks and the error lambda are passed alongside the observer; load
        // failures show the API error on the main activity.
        viewModel.dependentDetails.observe(viewLifecycleOwner, { details ->
            binding?.apply {
                setDetails(details)
                executePendingBindings()

                // Each update rebinds the click listener, so a later click deactivates using the
                // newest details.
                details?.bindLinkedAccounts()
            }
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner) { ae ->
            requireMainActivity().showApiError(ae, null)
            logError("Error while loading details: $ae")
        }

        viewModel.reloadTrigger.observe(viewLifecycleOwner, {
            showSimpleDialog(LocalizedStrings.getLanguageString("dependent_card_issued"))
            binding?.apply {
                // With no details loaded yet, the binding is left unchanged, but the dialog and
                // the analytics event still happen.
                val current = details ?: return@apply
                // Updates a local copy, with cardEmbossedName true and cardDeactivated false,
                // instead of loading the details again.
                setDetails(current.copy(cardEmbossedName = true, cardDeactivated = false))

                details?.bindLinkedAccounts()
            }
            AnalyticsTracker2.sendPlainEvent(
                    requireBaseActivity().permissionViewModel, AnalyticsEvents.DEPENDENT_CARD_ISSUED)
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner) { ae ->
            requireBaseActivity().showApiError(ae, null)
            logError("Error looking up product: $ae")
        }

        // The see-more button offers edit, delete and cancel for the details shown (ClickDispatcher case 7).
        binding?.optionSeemore?.setOnClickListener {
            val details = binding?.details ?: return@setOnClickListener
            requireBaseActivity().showDialog(
                AlertDialogFragment.newInstance(
                    null,
                    null,
                    arrayOf(LocalizedStrings.getLanguageString("edit"), LocalizedStrings.getLanguageString("delete"), LocalizedStrings.getLanguageString("cancel")),
                    true,
                    orientation = AlertDialogFragment.Orientation.VERTICAL,
                    onActionSelected = { option -> onDependentOptionSelected(option, details) }
                ),
                true
            )
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            showSimpleDialog(message)
        }

        viewModel.navigateBack.observe(viewLifecycleOwner, {
            // Uses the dependent's full name, e.g. "Ann Lee", in the message;
            // DependentDetailsNavAction handles the dialog's action.
            showDefaultDialog(
                    getString(R.string.dependent_card_deactivated, "${dependent.firstName} ${dependent.lastName}"),
                    getString(R.string.change_password_success),
                    DependentDetailsNavAction(this))
            AnalyticsTracker2.sendPlainEvent(
                    requireBaseActivity().permissionViewModel, AnalyticsEvents.DEPENDENT_CARD_DEACTIVATED)
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner) { ae ->
            requireBaseActivity().showErrorDialog(getString(R.string.dependent_removal_failure), getString(R.string.dependent_card_deactivated_error_message, ae?.message), getString(R.string.str_dependent_removal_ok))
            logError("Error looking up product: $ae")
        }
    }

    /** Runs the option chosen for the dependent: 0 edit, 1 delete (after a confirmation). */
    fun onDependentOptionSelected(option: Int, details: DependentDetails) {
        DependentMenuAction(this, details).invoke(option)
    }

    /**
     * Written as an extension so the click handler passes exactly these details to
     * deactivateLinkedCard.
     */
    private fun DependentDetails.bindLinkedAccounts() {
        binding?.viewButton?.setOnClickListener {
            viewModel.deactivateLinkedCard(this)
        }
        // Hidden when linkedAccounts is null or empty.
        binding?.linkedAccountsView?.visibility = if (!linkedAccounts.isNullOrEmpty()) View.VISIBLE else View.GONE

        // Cleared first so repeated updates do not stack duplicate rows.
        binding?.linkedAccountsContainer?.removeAllViews()

        linkedAccounts?.forEach { account ->
            DetailsRow(requireContext()).apply {
                addColon = false
                profileDetailsContainer.apply {
                    singleLine = false
                    // Label and value split the width 5:3, so the label gets 5/8 of it.
                    labelWeight = 5
                    valueWeight = 3
                    valueMaxLines = 2
                    updateLayout()
                }
                label = account.displayHeader
                // Start and end dates go on separate lines, which fits valueMaxLines of 2.
                value = DateFormats.format(account.planStartDate) + "\n" + DateFormats.format(account.planEndDate)
                val margin = this@DependentDetailsFragment.resources.getDimensionPixelSize(R.dimen.margin)
                setPadding(margin, margin, margin, margin)
            }.also { row ->
                binding?.linkedAccountsContainer?.addView(row)
            }
        }
    }

}
