/*
 * Shows the onboarding step that asks whether to set up the medicine cabinet, as a two-choice
 * grid. YES navigates into the medicine cabinet graph. NO runs a reset of participant data through
 * the medicine cabinet view model's (PrescriptionViewModel) deleteTask. Only a successful reset completes the step on the
 * shared ReimbursementViewModel. Skip goes straight to that view model's skip.
 */
package com.zenrador.fismobile.fragment.onboarding

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.view.GridSelectableView
import com.flex.fismobile.R
import androidx.lifecycle.viewModelScope
import app.databinding.FragmentZenviLioPromptBinding
import app.extensions.navigateUnlessCurrent
import app.extensions.requireBaseActivity
import app.extensions.requireOnboardingActivity
import app.click.ErrorFormatter
import logging.AppLogger
import app.zenvilio.PrescriptionViewModel
import app.zenvilio.resetParticipantCoroutine
import onboarding.OnboardingStep
import onboarding.ReimbursementViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class OnboardingZenviLioPrompt : Fragment(R.layout.fragment_medicine_cabinet_prompt) {

    private val viewModel by sharedViewModel<ReimbursementViewModel>()
    /**
     * Scoped to this fragment rather than the activity, so its deleteTask state belongs to this
     * screen alone.
     */
    private val zenviLioViewModel by viewModel<PrescriptionViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = DataBindingUtil.bind<FragmentZenviLioPromptBinding>(view)

        // Marks SetUpMedicalCabinet as the active step, so a later skip or complete applies to it.
        viewModel.begin(OnboardingStep.SetUpMedicalCabinet, requireOnboardingActivity())

        // Each item carries a Boolean value that the selection listener below reads back. Labels
        // are uppercased with Locale.US so the device locale's casing rules cannot change them.
        binding?.options?.also { view ->
            val yes = GridSelectableView.Item(
                label = getString(R.string.Yes).uppercase(Locale.US),
                value = true,
            )
            val no = GridSelectableView.Item(
                label = getString(R.string.No).uppercase(Locale.US),
                value = false,
            )

            val data = listOf(yes, no)

            view.setElements(data)
        }

        binding?.options?.setOnItemSelectedListener { item ->
            if (item.value as Boolean) {
                // Choosing YES only navigates; it never completes the onboarding step.
                navigateUnlessCurrent(R.id.medicine_cabinet_graph)
            } else {
                // The reset runs in the medicine cabinet view model's own scope, so it is not
                // cancelled just because this view is destroyed.
                zenviLioViewModel.deleteTask.load(zenviLioViewModel.viewModelScope) {
                    zenviLioViewModel.resetParticipantCoroutine()
                }
            }
        }

        binding?.skipButton?.apply {
            setVisible(true)
            setOnClickListener { viewModel.skip(requireOnboardingActivity()) }
        }

        // On success after a NO choice, the step is completed. On failure, the error is only
        // logged and the user stays on this screen.
        zenviLioViewModel.deleteTask.observe(viewLifecycleOwner,
            onSuccess = {
                viewModel.complete(requireOnboardingActivity())
            },
            onLoading = requireBaseActivity()::showSpinner,
            onComplete = requireBaseActivity()::hideSpinner,
            onError = {
                AppLogger.logError(
                    this,
                    ErrorFormatter.format(
                        requireBaseActivity(),
                        it,
                        null,
                        "Error during resetting participant data: ",
                        it
                    )
                )
            }
        )
    }
}
