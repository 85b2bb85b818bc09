/*
 * Shows the almost-done onboarding dialog and binds the shared ReimbursementViewModel into its
 * layout. The skip and continue buttons both pass the onboarding activity to that view model. The
 * view model's completed state then shows a spinner while loading, logs errors, and closes the
 * onboarding activity when loading finishes.
 */
package com.zenrador.fismobile.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentOnboardingAlmostDoneBinding
import app.dialog.BaseDialogFragment
import app.extensions.requireBaseActivity
import app.extensions.requireOnboardingActivity
import logging.AppLogger
import onboarding.OnboardingStep
import onboarding.ReimbursementViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AlmostDoneDialogFragment : BaseDialogFragment() {

    /**
     * Scoped to the host activity, so the other onboarding fragments that call begin, skip or
     * complete use this same instance.
     */
    private val viewModel by sharedViewModel<ReimbursementViewModel>()

    /**
     * Set only between onCreateView and onDestroyView, so the view hierarchy can be freed while
     * the fragment object stays alive.
     */
    private var binding: FragmentOnboardingAlmostDoneBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentOnboardingAlmostDoneBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        this.binding = binding

        return binding.root
    }

    override fun onDestroyView() {
        this.binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registers AlmostDone as the current step before either button can call skip or complete
        // on it.
        viewModel.begin(OnboardingStep.AlmostDone, requireOnboardingActivity())

        binding?.skipButton?.apply {
            setVisible(true)
            setOnClickListener { viewModel.skip(requireOnboardingActivity()) }
        }
        binding?.continueButton?.setOnClickListener { viewModel.complete(requireOnboardingActivity()) }

        // Observed with viewLifecycleOwner, so the callbacks stop when the view is destroyed and
        // the binding is cleared.
        viewModel.completeEvent.observe(viewLifecycleOwner,
            onLoading = requireBaseActivity()::showSpinner,
            // Once loading is over the onboarding activity is closed
            onComplete = {
                requireBaseActivity()
                requireOnboardingActivity().finish()
            },
            onError = {
                AppLogger.logError(this, "Error during completing onboarding: $it")
            }
        )
    }
}
