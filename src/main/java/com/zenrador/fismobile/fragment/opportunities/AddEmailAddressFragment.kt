/*
 * Collects an email address in a form and submits it through AddEmailAddressViewModel, either as
 * an onboarding step or as a standalone screen. onCreateView inflates OnboardingBinding and hands
 * it the view model. onViewCreated wires the primary button to submit and, outside the onboarding
 * activity, reacts to a successful submit by logging analytics, refreshing the
 * NotificationCenterViewModel and navigating to the success screen. onSetupViews observes the same
 * event to advance the onboarding step, and onSetupListeners registers the step and fills in the
 * texts. The binding is held only between onCreateView and onDestroyView.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.AnalyticsEvents
import analytics.AnalyticsPayload
import analytics.AnalyticsTracker2
import analytics.Screen
import app.databinding.OnboardingBinding
import app.extensions.DeviceUtils
import app.extensions.LocalizedStrings
import app.extensions.navigateUnlessCurrent
import app.extensions.requireBaseActivity
import app.extensions.requireOnboardingActivity
import app.extensions.setVisibleIf
import injection.getViewModel
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.getViewModel
import app.notificationcenter.NotificationCenterViewModel
import onboarding.OnboardingStep
import app.taxform.AddEmailAddressViewModel
import app.ui.listeners.FormFragment
import com.flex.fismobile.R

class AddEmailAddressFragment : FormFragment() {
    /**
     * Resolved lazily on first access, which is the binding setup in onCreateView or an earlier
     * listener call.
     */
    private val viewModel: AddEmailAddressViewModel by lazy {
        getViewModel(this, AddEmailAddressViewModel::class, null)
    }
    /**
     * Resolved lazily with requireActivity(), so first access must happen while the fragment is
     * attached; it is used only after a successful submit outside onboarding.
     */
    private val sharedViewModel: NotificationCenterViewModel by lazy {
        getKoin().getViewModel(
            requireActivity(),
            NotificationCenterViewModel::class,
            null
        )
    }

    /**
     * Null outside the onCreateView to onDestroyView window; every use goes through ?. so calls
     * outside that window do nothing.
     */
    private var binding: OnboardingBinding? = null

    override fun onSetupViews() {
        // The observer takes a success handler, spinner show and hide callbacks, and a trailing
        // error lambda that shows the API error; on success the onboarding flow moves to its next
        // step.
        viewModel.submitEvent.observe(viewLifecycleOwner, {
            AnalyticsTracker2.sendPlainEvent(requireBaseActivity().permissionViewModel, AnalyticsEvents.EMAIL_ADDED)
            onboardingViewModel.moveToNextStep(requireOnboardingActivity())
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner) { error ->
            requireBaseActivity().showApiError(error, null)
        }
    }

    override fun onSetupListeners() {
        onboardingViewModel.setCurrentStep(OnboardingStep.AddEmailAddress, requireOnboardingActivity())                // Set flow
        // Texts come from LocalizedStrings by key unless bundled strings are in use, in which case
        // they come from the Android string resources.
        if (!DeviceUtils.useBundledStrings()) {
            binding?.titledContainer?.setTitle(LocalizedStrings.get("onboarding_email_title"))
            binding?.titledContainer?.setSubtitle(LocalizedStrings.get("onboarding_email_subtitle"))
            binding?.primaryButton?.setText(LocalizedStrings.get("submit"))
        } else {
            binding?.titledContainer?.setTitle(context?.getString(R.string.onboarding_email_title).toString())
            binding?.titledContainer?.setSubtitle(context?.getString(R.string.onboarding_email_subtitle))
            binding?.primaryButton?.setText(context?.getString(R.string.submit))
        }
        // The title is shown through titledContainer, so the separate title view stays hidden.
        binding?.titleText?.setVisibleIf(false)
        // Skipping advances the flow in the same way as a successful submit, but without
        // submitting or sending an analytics event.
        binding?.skipButton?.apply {
            setVisible(true)
            setOnClickListener { onboardingViewModel.moveToNextStep(requireOnboardingActivity()) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OnboardingBinding.inflate(inflater, container, false).apply {
            viewModel = this@AddEmailAddressFragment.viewModel
        }
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment no longer holds the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button only starts the submit; its result arrives through the submitEvent observers.
        binding?.primaryButton?.setOnClickListener {
            viewModel.submit()
        }
        binding?.titledContainer?.setTitle(
            (if (!DeviceUtils.useBundledStrings()) LocalizedStrings.get("opportunity_add_email_title") else context?.getString(R.string.opportunity_add_email_title)).toString()
        )
        // Outside the onboarding activity a success sends EMAIL_ADDED with the EMAIL_ADD_SUCCESS
        // screen, refreshes the shared view model, then navigates to the success fragment unless
        // it is already current.
        if (!isOnboardingActivity()) {
            viewModel.submitEvent.observe(viewLifecycleOwner, {
                requireBaseActivity().permissionViewModel.sendEvent(AnalyticsEvents.EMAIL_ADDED, AnalyticsPayload(screen = Screen.EMAIL_ADD_SUCCESS))
                sharedViewModel.refresh()
                navigateUnlessCurrent(R.id.opportunity_add_email_address_success_fragment)
            }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner) { error ->
                requireBaseActivity().showApiError(error, null)
            }
        }
    }

    companion object {
        const val FORM_DEFAULT_INDEX = 0

    }
}
