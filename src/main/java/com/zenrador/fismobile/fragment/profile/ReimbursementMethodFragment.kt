/*
 * The choice of the reimbursement method (start of edit_profile_reimbursement_graph, reached from
 * the edit profile screen and from the onboarding's reimbursement step): the participant's methods
 * as a grid, the profile's own checked. Continue with direct deposit opens the withdrawal account
 * when both direct deposit flags allow it (else an alert); any other method is stored on the
 * profile through the view model's parseReimbursementInfo, then the screen goes back. In
 * onboarding the skip button shows, and either way the step is done (submit).
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.account.ReimbursementMethodStrings
import app.databinding.FragmentReimbursementMethodSelectorBinding
import app.extensions.DeviceUtils
import app.extensions.LocalizedStrings
import app.extensions.ensureNetwork
import app.extensions.navigateUnlessCurrent
import app.extensions.requireBaseActivity
import app.extensions.requireOnboardingActivity
import app.login.ContributionDataSource
import app.profile.ReimbursementMethodViewModel
import com.flex.fismobile.R
import com.zenrador.fismobile.activity.ActivityOnboarding
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod
import com.zenrador.fismobile.view.GridSelectableView
import features.FeatureFlag
import injection.getViewModel
import org.koin.android.ext.android.inject

class ReimbursementMethodFragment : Fragment() {

    /** Kept for the reimbursement graph, which the withdrawal account screen shares. */
    val viewModel by lazy {
        getViewModel(this, ReimbursementMethodViewModel::class, { findNavController().getBackStackEntry(R.id.edit_profile_reimbursement_graph) })
    }

    val featureFlags: ContributionDataSource by inject()

    private var binding: FragmentReimbursementMethodSelectorBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) viewModel.load()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reimbursement_method_selector, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.profileRequest.observe(viewLifecycleOwner,
            onSuccess = { profile ->
                val items = profile?.reimbursementMethodList.orEmpty().map {
                    GridSelectableView.Item(label = getString(ReimbursementMethodStrings.getStringRes(it)), value = it)
                }
                binding?.options?.setElements(items)
                items.firstOrNull { it.value == viewModel.form.selectedReimbursementMethod }?.let { binding?.options?.setChecked(it) }
            },
            onLoading = requireBaseActivity()::showSpinner,
            onComplete = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showApiError(it, null) }
        )
        binding?.options?.setOnItemSelectedListener { select(this, it) }
        binding?.continueButton?.setOnClickListener { onContinue() }

        if (activity is ActivityOnboarding) {
            binding?.skipButton?.apply {
                setVisible(true)
                setOnClickListener { viewModel.submit(requireOnboardingActivity()) }
            }
        }

        viewModel.parseReimbursementInfo.observe(viewLifecycleOwner,
            onSuccess = {
                if (activity is ActivityOnboarding) viewModel.submit(requireOnboardingActivity())
                else findNavController().popBackStack()
            },
            onLoading = requireBaseActivity()::showSpinner,
            onComplete = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showApiError(it, null) }
        )
    }

    private fun onContinue() {
        if (!ensureNetwork(requireContext())) return
        when (viewModel.form.selectedReimbursementMethod) {
            null -> {}
            ReimbursementMethod.DIRECT_DEPOSIT -> {
                if (featureFlags.isEnabled(FeatureFlag.UpdateDirectDepositInfo) && featureFlags.isEnabled(FeatureFlag.ViewDirectDepositInfo)) {
                    navigateUnlessCurrent(R.id.edit_withdrawal_account_action)
                } else {
                    requireBaseActivity().showAlert(null,
                        if (DeviceUtils.hasLocalStrings()) getString(R.string.edit_profile_reimb_method_direct_deposit_error)
                        else LocalizedStrings.get("edit_profile_reimb_method_direct_deposit_error"))
                }
            }
            else -> viewModel.getParseReimbursementInfoLiveDataAndEmit()
        }
    }

    companion object {
        /** The grid's choice becomes the form's method. */
        @JvmStatic
        fun select(fragment: ReimbursementMethodFragment, item: GridSelectableView.Item) {
            fragment.viewModel.form.selectedReimbursementMethod = item.value as ReimbursementMethod?
        }
    }
}
