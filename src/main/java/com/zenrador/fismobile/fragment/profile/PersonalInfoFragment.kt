/*
 * Shows the user's profile screen with personal details, dependents and external contribution
 * accounts, all loaded through a view model shared with the hosting activity. onCreateView
 * inflates the data binding with an empty user so the layout can render at once. onViewCreated
 * wires adapters and click listeners, then observes four requests that together drive the
 * activity's spinner, and calls viewModel.load() last. Each success handler fills an adapter or
 * shows and hides rows based on the returned data and feature flags, while each error handler
 * shows the error through the activity and, for data requests, logs it. The binding exists only
 * between onCreateView and onDestroyView, so every callback reaches it through a null-safe call.
 */
package com.zenrador.fismobile.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.account.EnumLabelMapper
import androidx.core.os.bundleOf
import com.zenrador.fismobile.repository.model.profile.BankAccountValidationStatus
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import com.flex.fismobile.R
import app.databinding.FragmentProfileBinding
import features.FeatureFlag
import injection.getViewModel
import logging.AppLogger
import app.profile.ProfileViewModel
import app.profile.ui.DependentAdapter
import app.profile.ui.HsaContributionAccountAdapter
import app.profile.ui.HsaContributionsAccountDetailsFragmentArgs
import app.profile.ui.PersonalInfoAddClickListener
import app.profile.ui.PersonalInfoEditClickListener
import app.extensions.ActionGroup
import app.extensions.OnFirstIncrementAction
import app.extensions.OnLastDecrementAction
import app.extensions.navigateUnlessCurrent
import app.extensions.requireBaseActivity

class PersonalInfoFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; observers use viewLifecycleOwner, and
     * their callbacks still read this through ?. so a cleared binding is skipped rather than
     * crashing.
     */
    var binding: FragmentProfileBinding? = null

    // Shared with the hosting activity
    val viewModel: ProfileViewModel by lazy {
        getViewModel(this, ProfileViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentProfileBinding.inflate(inflater, container, false).also { binding ->
        this.binding = binding
        // A blank ProfileUser gives the layout expressions a non-null user until userRequest
        // delivers the real one.
        binding.user = ProfileUser()
        binding.viewModel = viewModel
        binding.resources = resources
        binding.lifecycleOwner = this
        // Applies the placeholder values now instead of on the next frame, so the first drawn
        // frame is already bound.
        binding.executePendingBindings() // immediate update
    }.root

    override fun onDestroyView() {

        // Dropping the reference here stops the fragment from holding the destroyed view hierarchy
        // while it sits on the back stack.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            this.dependentListRecyclerView.adapter =
                DependentAdapter(this@PersonalInfoFragment.viewModel)
            this.profileAddDependent.apply {
                // The AddDependent flag is read once per view creation, so a flag change only
                // shows after the view is recreated.
                visibility = if (this@PersonalInfoFragment.viewModel.featureFlags.isEnabled(FeatureFlag.AddDependent)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                setOnClickListener(PersonalInfoAddClickListener(this@PersonalInfoFragment, 0))
            }
            // A tapped account is packed into the generated details args and passed as a Bundle to
            // the account details destination.
            this.externalAccountListRecyclerView.adapter =
                HsaContributionAccountAdapter { account ->
                    this@PersonalInfoFragment.navigateUnlessCurrent(
                        R.id.hsa_contributions_account_details_fragment,
                        HsaContributionsAccountDetailsFragmentArgs(account).toBundle()
                    )
                }
            this.editUserButton.setOnClickListener(PersonalInfoEditClickListener(this@PersonalInfoFragment, 0))
        }

        // The same group is handed to every start and finish action below, so the spinner follows
        // the group as a whole rather than any single request.
        val actionGroup = ActionGroup(
            viewModel.userRequest,
            viewModel.dependentsRequest,
            viewModel.externalAccountsRequest,
            viewModel.hasValidHsaAccountRequest
        )
        val lifecycleOwner = viewLifecycleOwner
        // Bound method references capture the activity at this point and are reused by every
        // request's actions.
        val showSpinner = requireBaseActivity()::showSpinner
        val hideSpinner = requireBaseActivity()::hideSpinner
        actionGroup.actions.forEach { request ->
            request.observe(
                lifecycleOwner,
                onLoading = OnFirstIncrementAction(actionGroup, showSpinner),
                onComplete = OnLastDecrementAction(actionGroup, hideSpinner)
            )
        }

        viewModel.userRequest.observe(
            viewLifecycleOwner,
            { profileUser ->
                binding?.apply {
                    val accountStateRow = this.accountStatus
                    // Comparing with true makes a null user count as not eligible.
                    val directDepositEligibleUser = profileUser?.isDirectDeposit() == true
                    if (directDepositEligibleUser &&
                        this@PersonalInfoFragment.viewModel.featureFlags.isEnabled(FeatureFlag.ViewDirectDepositInfo)
                    ) {
                        // The status row is only touched for these four statuses; any other status
                        // leaves the row as earlier updates left it, for example still showing a
                        // previous description.
                        if (profileUser?.bankAcctValStatus in arrayOf(
                                BankAccountValidationStatus.ACTIVE,
                                BankAccountValidationStatus.PENDING_VALIDATION,
                                BankAccountValidationStatus.VALIDATION_REQUIRED,
                                BankAccountValidationStatus.VALIDATION_FAILED
                            )
                        ) {
                            // Even with a listed status, a null or blank description hides the
                            // row, e.g. PENDING_VALIDATION with "" gives GONE.
                            accountStateRow.visibility =
                                if (profileUser?.bankAcctValStatusDesc.isNullOrBlank()) {
                                    View.GONE
                                } else {
                                    View.VISIBLE
                                }
                            accountStateRow.value = profileUser?.bankAcctValStatusDesc
                        }
                    } else {
                        accountStateRow.value = null
                        accountStateRow.visibility = View.GONE
                    }
                    val validateBankAccountButton = this.accountValidationButton
                    // This eligibility check is separate from isDirectDeposit above; the
                    // validation button needs both EnumLabelMapper eligibility and the
                    // DirectDepositBankAccountValidation flag.
                    val eligible = profileUser != null && EnumLabelMapper.isEligible(profileUser)
                    if (eligible &&
                        this@PersonalInfoFragment.viewModel.featureFlags
                            .isEnabled(FeatureFlag.DirectDepositBankAccountValidation)
                    ) {
                        validateBankAccountButton.visibility = View.VISIBLE
                        validateBankAccountButton.setOnClickListener(
                            PersonalInfoAddClickListener(this@PersonalInfoFragment, 1)
                        )
                    } else {
                        validateBankAccountButton.visibility = View.GONE
                    }
                    // The user is assigned after the manual row changes, and
                    // executePendingBindings pushes the layout expressions at once rather than on
                    // the next frame.
                    this.user = profileUser
                    this.executePendingBindings()
                }
            },
            onError = { apiException ->
                requireBaseActivity().showApiError(apiException, null)
                val message = "Error while loading user: $apiException"
                AppLogger.error(this@PersonalInfoFragment, message)
            }
        )
        viewModel.dependentsRequest.observe(
            viewLifecycleOwner,
            onSuccess = { dependents ->
                (binding?.dependentListRecyclerView?.adapter as? DependentAdapter)?.let { adapter ->
                    adapter.dependents = dependents ?: emptyList()
                    adapter.notifyDataSetChanged()
                }

                binding?.enrolledDependentsSection?.apply {
                    // The section shows when there are dependents or when adding is allowed; an
                    // empty list with AddDependent off hides it.
                    visibility =
                        if (!dependents.isNullOrEmpty() || viewModel.featureFlags.isEnabled(
                                FeatureFlag.AddDependent
                            )
                        ) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
            },
            onError = { apiException ->
                requireBaseActivity().showApiError(apiException, null)
                binding?.enrolledDependentsSection?.apply {
                    // With the data unknown after a failure, only the AddDependent flag decides
                    // whether the section, and its add button, stays visible.
                    visibility =
                        if (viewModel.featureFlags.isEnabled(FeatureFlag.AddDependent)) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
                val message = "Error while loading dependent: $apiException"
                AppLogger.error(this@PersonalInfoFragment, message)
            }
        )
        viewModel.externalAccountsRequest.observe(
            viewLifecycleOwner,
            onSuccess = { accounts ->
                val hasAccounts = !accounts.isNullOrEmpty()
                (binding?.externalAccountListRecyclerView?.adapter as? HsaContributionAccountAdapter)?.let { adapter ->
                    adapter.accounts = accounts ?: emptyList()
                    adapter.notifyDataSetChanged()
                }
                val view = binding?.externalAccountListRecyclerView
                if (view != null) {
                    // The list's parent must be a LinearLayout, since this cast throws
                    // ClassCastException for any other params type.
                    val layoutParams = view.layoutParams as LinearLayout.LayoutParams
                    layoutParams.setMargins(
                        layoutParams.leftMargin,
                        if (hasAccounts) {
                            // Only a non-empty list gets the half-divider top margin; null or
                            // empty accounts get 0, so no gap is left above an empty list.
                            resources.getDimensionPixelSize(R.dimen.adapter_item_half_divider)
                        } else {
                            0
                        },
                        layoutParams.rightMargin,
                        layoutParams.bottomMargin
                    )
                    // Reassigning the params is what makes the view apply the new margin and
                    // request a new layout.
                    view.layoutParams = layoutParams
                }
            },
            onError = { apiException ->
                requireBaseActivity().showApiError(apiException, null)
                val message = "Error while loading external accounts: $apiException"
                AppLogger.error(this@PersonalInfoFragment, message)
            }
        )
        viewModel.hasValidHsaAccountRequest.observe(
            viewLifecycleOwner, { hasValidHsa ->
                val hasValidHsaAccount = hasValidHsa == true
                val progress = binding?.personalInfoProgress
                progress?.visibility =
                    if (hasValidHsaAccount) View.VISIBLE else View.GONE
                binding?.externalAccountListRecyclerView?.visibility = if (!hasValidHsaAccount) View.GONE else View.VISIBLE
            },
            onError = { apiException ->
                requireBaseActivity().showApiError(apiException, null)
            }
        )
        viewModel.pendingNavigation.observe(viewLifecycleOwner) { requireBaseActivity().navigateTo(R.id.dependent_details, bundleOf("dependent" to it)) }
        binding?.personalInfoActionButton?.setOnClickListener(PersonalInfoEditClickListener(this, 1))

        // Called after every observer, including the spinner start and finish actions, is
        // attached, so the start of each request is observed.
        viewModel.load()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
