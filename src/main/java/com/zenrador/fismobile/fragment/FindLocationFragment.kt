/*
 * Lets the user choose among three location-tracking options, preselected from the stored tracking
 * state, and on submit asks FindLocationViewModel to update tracking with a single on/off flag.
 * The view model's request result is observed to show and hide the activity spinner and to log
 * errors. onSetupViews observes it to advance the onboarding step, and onViewCreated adds, outside
 * onboarding, a success path that refreshes the shared store and goes home. The binding exists
 * only between onCreateView and onDestroyView, so every access uses safe calls.
 */
package com.zenrador.fismobile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.flex.fismobile.R
import app.databinding.FragmentFindLocationBinding
import app.click.ErrorFormatter
import app.extensions.navigateUnlessCurrent
import app.extensions.requireBaseActivity
import app.extensions.requireOnboardingActivity
import app.extensions.setVisibleIf
import app.extensions.show
import app.login.LocationProvider
import logging.AppLogger
import app.notificationcenter.NotificationCenterViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import onboarding.OnboardingStep
import app.ui.listeners.FormFragment
import viewmodel.FindLocationViewModel

class FindLocationFragment : FormFragment() {

    private val viewModel: FindLocationViewModel by viewModel()

    private var binding: FragmentFindLocationBinding? = null

    private val trackingPrefs: LocationProvider by inject()

    /**
     * Scoped to the activity, so the refresh after a successful update reaches other screens
     * sharing it.
     */
    private val onboardingStore: NotificationCenterViewModel by sharedViewModel()

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onSetupViews() {
        // A failure is only logged, so the user stays on this screen and can submit again.
        viewModel.request.observe(viewLifecycleOwner, onSuccess = {
            onboardingViewModel.nextStep(requireOnboardingActivity())
        }, onLoading = requireBaseActivity()::showSpinner, onComplete = requireBaseActivity()::hideSpinner, onError = {
            AppLogger.log(this, ErrorFormatter.format(requireBaseActivity(),
                it,
                null,
                "Error during updating participant with tracking location flag: ",
                it))
        })
    }

    override fun onSetupOnboardingViews() {
        // Marks this screen as the current step before its onboarding-specific layout is set up.
        onboardingViewModel.setCurrentStep(OnboardingStep.LocationTracking, requireOnboardingActivity())
        binding?.textLocationTitle?.setVisibleIf(false)
        binding?.titledLayoutLocation?.setSubtitle(getString(R.string.onboarding_find_your_location_subtitle))
        // Skipping advances the onboarding without calling updateLocationTracking, so the stored
        // tracking state is left unchanged.
        binding?.buttonSkipLocation?.let { skipButton ->
            skipButton.setVisible(true)
            skipButton.setOnClickListener {
                onboardingViewModel.nextStep(requireOnboardingActivity())
            }
        }
        binding?.buttonSubmitLocation?.text = getString(R.string.submit)
    }

    /**
     * Collapses three options into one flag: the true or the map option gives true, while the
     * false option or no selection gives false.
     */
    fun isLocationOptionChecked(): Boolean =
        binding?.radioTrueLocation?.isChecked == true || binding?.radioMapLocation?.isChecked == true

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return FragmentFindLocationBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no reference to the destroyed view hierarchy; later safe
        // calls then do nothing.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Outside onboarding a successful update leads back to the home screen.
        if (!isOnboardingActivity()) {
            viewModel.request.observe(viewLifecycleOwner, onSuccess = {
                onboardingStore.refresh()
                navigateUnlessCurrent(R.id.home_fragment)
            }, onLoading = requireBaseActivity()::showSpinner, onComplete = requireBaseActivity()::hideSpinner, onError = {
                AppLogger.log(this, ErrorFormatter.format(requireBaseActivity(),
                    it,
                    null,
                    "Error during updating participant with tracking location flag: ",
                    it))
            })
        }

        binding?.titledWrapperLocationTracking?.show()

        // Only an already-enabled flag triggers enable(); a disabled one is left as it is.
        val isTrackingEnabled = trackingPrefs.isEnabled()
        if (isTrackingEnabled) {
            trackingPrefs.enable()
        }
        // The map option is never preselected, so a stored enabled flag always shows as the true
        // option.
        binding?.radioTrueLocation?.isChecked = isTrackingEnabled
        binding?.radioFalseLocation?.isChecked = !isTrackingEnabled

        val optionCheckboxes = arrayOf(binding?.radioTrueLocation,
            binding?.radioMapLocation,
            binding?.radioFalseLocation)
        // Each click leaves exactly one option checked, e.g. clicking map unchecks true and false.
        optionCheckboxes.filterNotNull().forEach { cb ->
            cb.setOnClickListener {
                // The options behave like a radio group: only the clicked one stays checked.
                listOfNotNull(binding?.radioTrueLocation, binding?.radioMapLocation, binding?.radioFalseLocation)
                    .forEach { option -> option.isChecked = option == cb }
            }
        }

        binding?.buttonSubmitLocation?.setOnClickListener {
            // Sends the collapsed flag, so choosing map submits true just as the true option does.
            viewModel.updateLocationTracking(isLocationOptionChecked())
        }
    }
}
