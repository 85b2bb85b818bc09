/*
 * Collects a mobile phone number through a data-bound form backed by AddMobilePhoneViewModel, and
 * reports completion through a NotificationCenterViewModel scoped to the activity. A successful
 * submit logs an analytics event and asks the shared view model to complete the ADD_MOBILE_PHONE
 * opportunity. The resulting completeOpportunityEvent either advances onboarding or, outside
 * onboarding, refreshes opportunities and opens the success screen. Each request's start and end
 * callbacks show and hide the activity spinner, and errors go to the base activity's API error
 * handler.
 */
package com.zenrador.fismobile.fragment.opportunities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.flex.fismobile.R
import app.databinding.FragmentAddMobilePhoneBinding
import app.extensions.DeviceUtils
import app.extensions.LocalizedStrings
import app.extensions.navigateUnlessCurrent
import app.extensions.requireBaseActivity
import app.extensions.requireOnboardingActivity
import app.extensions.setVisibleIf
import app.ui.listeners.FormFragment
import injection.getViewModel
import app.taxform.AddMobilePhoneViewModel
import app.taxform.SendPhoneLambda
import app.notificationcenter.NotificationCenterViewModel
import onboarding.OnboardingStep
import analytics.AnalyticsEvents
import analytics.AnalyticsPayload
import analytics.Screen
import com.zenrador.fismobile.repository.model.opportunity.OpportunityType
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.koin.getViewModel

class AddMobilePhoneFragment : FormFragment() {
    /**
     * Lazy, so the view model is first built when onCreateView assigns it to the binding.
     */
    private val mobilePhoneViewModel by lazy { getViewModel(this, AddMobilePhoneViewModel::class, null) }
    /**
     * Resolved through requireActivity(), so it must first be read while the fragment is attached;
     * completeOpportunity is called on this instance and its completeOpportunityEvent is observed
     * here.
     */
    private val sharedViewModel by lazy {
        getKoin().getViewModel(requireActivity(), NotificationCenterViewModel::class, null)
    }
    /**
     * Set only between onCreateView and onDestroyView, which is why every use goes through a
     * null-safe call.
     */
    private var binding: FragmentAddMobilePhoneBinding? = null

    /**
     * Reports the onboarding step as shown, then sets up the onboarding variant of the header,
     * buttons and hint texts.
     */
    override fun onSetupListeners() {
        onboardingViewModel.setCurrentStep(OnboardingStep.AddMobilePhone, requireOnboardingActivity())


        // Text comes either from Android resources or from LocalizedStrings by key; both branches
        // fill the same three views, so a change to one branch needs the same change in the other.
        if (DeviceUtils.useResourceStrings()) {
            binding?.toolbar?.title = context?.getString(R.string.onboarding_mobile_phone_title).toString()
            binding?.toolbar?.subtitle = context?.getString(R.string.onboarding_mobile_phone_subtitle)
            binding?.submitButton?.text = context?.getString(R.string.submit)

        } else {
            binding?.toolbar?.title = LocalizedStrings.getLanguageString("onboarding_mobile_phone_title")
            binding?.toolbar?.subtitle = LocalizedStrings.getLanguageString("onboarding_mobile_phone_subtitle")
            binding?.submitButton?.text = LocalizedStrings.getLanguageString("submit")
        }

        binding?.infoText?.setVisibleIf(false)
        binding?.footerText?.setVisibleIf(false)
        // Skipping completes the onboarding step directly, without any phone number being
        // submitted.
        binding?.skipButton?.apply {
            setVisible(true)
            setOnClickListener {
                onboardingViewModel.moveToNextStep(requireOnboardingActivity())
            }
        }
        binding?.helpText?.setVisibleIf(true)
    }

    /**
     * A successfully completed opportunity moves the onboarding flow to its next step.
     */
    override fun onSetupViews() {
        sharedViewModel.completeOpportunityEvent.observe(
            viewLifecycleOwner,
            onSuccess = { onboardingViewModel.moveToNextStep(requireOnboardingActivity()) },
            onComplete = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().handleApiError(it, null) }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root; assigning
        // viewModel lets the layout bind to fields such as phone.
        binding = DataBindingUtil.inflate<FragmentAddMobilePhoneBinding>(inflater, R.layout.fragment_opportunity_add_mobile_phone, container, false).apply {
            viewModel = mobilePhoneViewModel
        }
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared before super so the binding and its views are not held after the view is
        // destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the add-phone title and send-button text, chosen by the same resource-or-localized
        // rule as above.
        if (DeviceUtils.useResourceStrings()) {
            binding?.toolbar?.title = context?.getString(R.string.opportunity_add_phone_title).toString()
            binding?.submitButton?.text = context?.getString(R.string.opportunity_add_phone_send_text)
        } else {
            binding?.toolbar?.title = LocalizedStrings.getLanguageString("opportunity_add_phone_title")
            binding?.submitButton?.text = LocalizedStrings.getLanguageString("opportunity_add_phone_send_text")
        }

        // Submit only navigates to the code destination; it does not call the view model.
        binding?.submitButton?.setOnClickListener {
            findNavController().navigate(com.flex.fismobile.R.id.action_add_mobile_phone_submit_code, bundleOf(AddMobilePhoneCodeFragment.PHONE_KEY to mobilePhoneViewModel.phone.get()))
        }
        // Once the code step has checked the code sent to the number, the phone is saved (submitEvent).
        parentFragmentManager.setFragmentResultListener(AddMobilePhoneCodeFragment.RESULT_KEY, viewLifecycleOwner) { _, _ ->
            mobilePhoneViewModel.submitEvent.launchWithUser(mobilePhoneViewModel.viewModelScope) { user, _ -> SendPhoneLambda(mobilePhoneViewModel)(user) }
        }

        // The success value is a phone string, so "(555) 123-4567" is stored in phone as
        // "5551234567".
        mobilePhoneViewModel.messageEvent.observe(
            viewLifecycleOwner,
            onLoading = requireBaseActivity()::showSpinner,
            onComplete = requireBaseActivity()::hideSpinner,
            onSuccess = {
                // Keep only the digits of the phone number
                mobilePhoneViewModel.phone.set(it?.replace("[^0-9]".toRegex(), ""))
            },
            onError = { requireBaseActivity().handleApiError(it, null) }
        )

        // On success, the event is logged first, then completeOpportunity is called, which in turn
        // drives completeOpportunityEvent.
        mobilePhoneViewModel.submitEvent.observe(
            viewLifecycleOwner,
            onSuccess = {
                requireBaseActivity().permissionViewModel.logEvent(
                    AnalyticsEvents.MOBILE_PHONE_ADDED,
                    AnalyticsPayload(
                        screen = if (!isOnboardingActivity()) Screen.MOBILE_PHONE_ADD_SUCCESS else null,
                    )
                )
                sharedViewModel.completeOpportunity(OpportunityType.ADD_MOBILE_PHONE)
            },
            onLoading = requireBaseActivity()::showSpinner,
            onComplete = requireBaseActivity()::hideSpinner,
            onError = {
                requireBaseActivity()
                requireBaseActivity().handleApiError(it, null)
            }
        )

        // Outside onboarding, this observer refreshes the opportunity list before navigating to
        // the success screen.
        if (!isOnboardingActivity()) {
            sharedViewModel.completeOpportunityEvent.observe(
                viewLifecycleOwner,
                onSuccess = { sharedViewModel.refresh()
                    navigateUnlessCurrent(com.flex.fismobile.R.id.opportunity_add_mobile_phone_success_fragment)
                },
                onComplete = requireBaseActivity()::hideSpinner,
                onError = { requireBaseActivity().handleApiError(it, null) }
            )
        }

    }
}
