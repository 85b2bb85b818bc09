/*
 * Asks an onboarding user a yes/no question in a two-item grid. Yes navigates to the conditions
 * screen. No logs a CONDITIONS_NONE analytics event with an empty list and a count of 0, then runs
 * submitResult on the balance view model through LoadBalanceCall. The submitResult observer shows
 * and hides the activity spinner, passes success to viewModel.onSubmitSuccess, and logs and shows
 * API errors. The binding exists only between onCreateView and onDestroyView, so all view access
 * uses safe calls.
 */
package com.zenrador.fismobile.fragment.conditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import actions.ActionMode
import analytics.AnalyticsEvents
import analytics.ConditionsEvent
import balance.BalanceViewModel
import balance.LoadBalanceCall
import app.callbacks.BaseActivity
import base.ClickActions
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
    private class ShowSpinnerRef(private val activity: BaseActivity) : Function0<Unit> {
        override fun invoke() { activity.showSpinner() }
    }

    private class HideSpinnerRef(private val activity: BaseActivity) : Function0<Unit> {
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
        viewModel.setActionMode(ActionMode.AddCondition, requireOnboardingActivity())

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
                    ConditionsEvent(emptyList(), 0)
                )
                // The result of this submission is not handled here; it arrives through the
                // submitResult observer registered below.
                viewModel4.submitResult.execute(viewModel4.viewModelScope, LoadBalanceCall(viewModel4, null))
            }
        }

        binding?.skipButton?.let { skip ->
            skip.isVisible = true
            skip.setOnClickListener(ClickActions(16, this))
        }

        // Bound to viewLifecycleOwner, so callbacks stop when the view is destroyed; a No answer
        // that succeeds ends in onSubmitSuccess.
        viewModel4.submitResult.observe(
            viewLifecycleOwner,
            { _ ->
                viewModel.onSubmitSuccess(requireOnboardingActivity())
            },
            ShowSpinnerRef(requireBaseActivity()),
            HideSpinnerRef(requireBaseActivity())
            ) { apiError ->
                AppLogger.log(this@ChronicConditionsSelectorFragment, "Error submitting conditions: $apiError")
                requireBaseActivity().showApiError(apiError, null)
            }
    }
}
