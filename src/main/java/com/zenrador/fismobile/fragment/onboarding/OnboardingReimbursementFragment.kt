/*
 * Shows the onboarding reimbursement step and sends the user to the next screen based on a
 * two-factor signal. Navigation comes from three sources: the skip and previous buttons, a result
 * from the MFA flow that can restart it, and mfaRequest from onboardingViewModel. Each
 * source goes through navigateUnlessCurrent. The view binding exists only between onCreateView and
 * onDestroyView. A publicIp value is also loaded and stored into inputHolder.ipAddress.
 */
package com.zenrador.fismobile.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zenrador.fismobile.repository.model.user.TwoFaAction
import com.flex.fismobile.R
import app.contact.ContactPhoneFragment
import app.databinding.FragmentOnboardingReimbursementSelectorBinding
import app.extensions.isAccountLockedError
import app.extensions.navigateUnlessCurrent
import app.extensions.requireBaseActivity
import app.extensions.requireOnboardingActivity
import logging.AppLogger
import onboarding.OnboardingStep
import onboarding.ReimbursementViewModel
import app.login.ParametersProvider
import app.profile.AccountSummaryViewModel
import app.bundles.setResultListener
import app.viewmodel.IpifyViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OnboardingReimbursementFragment : Fragment() {

    // Backing property to avoid memory leaks when using fragment view.
    private var _binding: FragmentOnboardingReimbursementSelectorBinding? = null

    private val sessionViewModel: ReimbursementViewModel by sharedViewModel()
    private val onboardingViewModel: AccountSummaryViewModel by sharedViewModel()
    private val reimbursementViewModel: IpifyViewModel by sharedViewModel()
    private val inputHolder: ParametersProvider by inject()

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    /**
     * The result listener is registered in onCreate, not onViewCreated, so it is set up once per
     * fragment instance rather than again each time the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Result of the MFA flow; it may ask for the flow to be started again.
        setResultListener { _, bundle ->
            val restartWorkflow = bundle.getBoolean("restartMfaFlow", false)
            // launchWhenStarted holds the navigation until the fragment is at least started, so a
            // result delivered while it is stopped is acted on later rather than at once.
            lifecycleScope.launchWhenStarted {
                if (restartWorkflow) {
                    navigateUnlessCurrent(
                        R.id.two_fa_graph_action
                    )
                }
            }
        }
        // The two-factor gate is asked once per screen instance; its answer opens the choice of
        // the reimbursement method (or the two-factor flow first).
        if (savedInstanceState == null) {
            onboardingViewModel.loadTwoFaAction()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the root is returned to the fragment framework, which
        // attaches it to the container itself.
        _binding = FragmentOnboardingReimbursementSelectorBinding.inflate(inflater, container, false)
        return binding.apply {
            // Runs any pending data-binding updates now, so the view is current before it is
            // returned.
            executePendingBindings()
        }.root
    }

    override fun onDestroyView() {
        // Dropping the binding lets the destroyed view be collected. Any later use of the binding
        // getter throws until onCreateView runs again.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Safe calls are used on _binding, so a missing binding skips the listener setup instead
        // of throwing.
        sessionViewModel.begin(OnboardingStep.ReimbursementMethod, requireOnboardingActivity())

        // back_for_reimbursement_selector names no destination of the onboarding graph: previous
        // goes back the way the activity's back button does.
        _binding?.reimbPrevious?.setOnClickListener {
            requireOnboardingActivity().onBackPressed()
        }

        // R.id.home is no destination of the onboarding graph: skip moves the onboarding on.
        _binding?.buttonOnboardingSkip?.run {
            setVisible(true)
            setOnClickListener {
                sessionViewModel.skip(requireOnboardingActivity())
            }
        }

        // Each TwoFaAction maps to a destination. BLOCK and RESTRICT both open
        // cannot_proceed_action. BLOCK also passes the locked-out message and FORCE_LOGOUT, while
        // RESTRICT passes only CLOSE_FRAGMENT. NONE goes to select_reimb_method, and any other
        // value starts the two-fa graph. The spinner callbacks are bound to the activity found
        // when this call is made.
        onboardingViewModel.mfaRequest.observe(
            owner = viewLifecycleOwner,
            onSuccess = { twoFaInfo ->

                when (twoFaInfo) {
                    TwoFaAction.BLOCK -> navigateUnlessCurrent(
                        R.id.cannot_proceed_action,
                        bundleOf(
                            "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                            "BACK_BUTTON_ACTION" to ContactPhoneFragment.BackButtonAction.FORCE_LOGOUT
                        )
                    )
                    TwoFaAction.NONE -> navigateUnlessCurrent(
                        R.id.select_reimb_method
                    )
                    TwoFaAction.RESTRICT -> navigateUnlessCurrent(
                        R.id.cannot_proceed_action,
                        bundleOf(
                            "BACK_BUTTON_ACTION" to ContactPhoneFragment.BackButtonAction.CLOSE_FRAGMENT
                        )
                    )
                    else -> navigateUnlessCurrent(
                        R.id.two_fa_graph_action
                    )
                }
            },
            onLoading = requireBaseActivity()::showSpinner,
            onComplete = requireBaseActivity()::hideSpinner,
            onError = { exception ->
                AppLogger.error(this, "Error while updating user profile: $exception")
                val errorResponse = exception.errorResponse
                if (errorResponse != null && errorResponse.code == 401) {
                    // A 401 response opens the cannot-proceed screen with FORCE_LOGOUT and no
                    // message. This check comes before the lockout check, so it is evaluated
                    // first.
                    navigateUnlessCurrent(
                        R.id.cannot_proceed_action,
                        bundleOf(
                            "BACK_BUTTON_ACTION" to ContactPhoneFragment.BackButtonAction.FORCE_LOGOUT
                        )
                    )
                } else if (exception.isAccountLockedError()) {
                    // A lockout error shows the same screen as the BLOCK action.
                    navigateUnlessCurrent(
                        R.id.cannot_proceed_action,
                        bundleOf(
                            "MESSAGE_KEY" to getString(R.string.user_account_is_locked_out),
                            "BACK_BUTTON_ACTION" to ContactPhoneFragment.BackButtonAction.FORCE_LOGOUT
                        )
                    )
                } else {
                    // All other errors, including a null exception, go to the activity's generic
                    // API error display.
                    requireBaseActivity().showApiError(exception, null)
                }
            }

        )


        // The load is started every time the view is created, for example when the fragment comes
        // back from the back stack.
        reimbursementViewModel.loadIpify()
        // A null value is stored as an empty string, so organizationId is always assigned a
        // non-null value.
        reimbursementViewModel.publicIp
            .observe(viewLifecycleOwner,
                onSuccess = {
                    inputHolder.ipAddress = it ?: ""
                },
                onLoading = { requireBaseActivity().showSpinner() },
                onComplete = requireBaseActivity()::hideSpinner,
                onError = { exception ->
                    requireBaseActivity().showApiError(exception, null)
                }
            )
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
