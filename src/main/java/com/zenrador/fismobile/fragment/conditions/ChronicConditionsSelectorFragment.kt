/*
 * Asks an onboarding user a yes/no question in a two-item grid. Yes navigates to the conditions
 * screen. No logs a CONDITIONS_NONE analytics event with an empty list and a count of 0 and moves
 * the onboarding on; skip moves it on too. The binding exists only between onCreateView and
 * onDestroyView, so all view access uses safe calls.
 */
package com.zenrador.fismobile.fragment.conditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsEvents
import analytics.ConditionsEvent
import balance.BalanceViewModel
import app.callbacks.BaseActivity
import com.zenrador.fismobile.view.GridSelectableView
import com.flex.fismobile.R
import app.databinding.FragmentChronicConditionsSelectorBinding
import injection.getViewModel
import app.extensions.navigateUnlessCurrent
import app.extensions.requireBaseActivity
import app.extensions.requireOnboardingActivity
import app.ui.listeners.FormFragment
import java.util.Locale
import logging.AppLogger
import onboarding.OnboardingStep

class ChronicConditionsSelectorFragment : FormFragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView, so outside that window every access through
     * ?. does nothing.
     */
    private var binding: FragmentChronicConditionsSelectorBinding? = null
    private val viewModel4: BalanceViewModel by lazy {
        getViewModel(this, BalanceViewModel::class, null)
    }
    /**
     * Wraps the activity's showSpinner as a no-argument function so it can be passed to observe as
     * the loading-start callback.
     */
    private class ShowSpinnerRef(private val activity: BaseActivity<*>) : Function0<Unit> {
        override fun invoke() { activity.showSpinner() }
    }

    private class HideSpinnerRef(private val activity: BaseActivity<*>) : Function0<Unit> {
        override fun invoke() { activity.hideSpinner() }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentChronicConditionsSelectorBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Puts the form into AddCondition mode against the onboarding activity before the choices
        // are wired.
        onboardingViewModel.setCurrentStep(OnboardingStep.ChronicConditions, requireOnboardingActivity())

        binding?.gridView?.let { grid ->
            val yesItem = GridSelectableView.Item(getString(R.string.Yes).uppercase(Locale.US), value = true)
            val noItem = GridSelectableView.Item(getString(R.string.No).uppercase(Locale.US), value = false)
            grid.setElements(listOf(yesItem, noItem))
        }

        binding?.gridView?.setOnItemSelectedListener { item ->
            if (item.value == true) {
                navigateUnlessCurrent(R.id.conditions_fragment)
            } else {
                requireBaseActivity().permissionViewModel.logEvent(
                    AnalyticsEvents.CONDITIONS_NONE,
                    ConditionsEvent(emptyList<Any>(), 0)
                )
                // No conditions to store: the step is done.
                onboardingViewModel.moveToNextStep(requireOnboardingActivity())
            }
        }

        binding?.skipButton?.let { skip ->
            skip.setVisible(true)
            skip.setOnClickListener { onboardingViewModel.skip(requireOnboardingActivity()) }
        }
    }
}
