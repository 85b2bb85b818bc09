/*
 * Shows an account's contribution details: pending contributions, current and previous year
 * summaries, per-pay-check amounts, and either a secure money-move entry or the external bank
 * detail fields. onAttach reads the account from the fragment arguments and gives it to a shared
 * contributions view model. onViewCreated observes that model's contribution list, sending loading
 * start and finish to a shared loading view model and logging errors. It then starts the load and
 * binds the other views from the account and the view model's year summaries.
 */
package accounts.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import account.OnboardingViewModel
import app.account.activeExternalBankAccounts
import app.click.ErrorFormatter
import app.contribution2.ContributionPreviewVM
import app.contribution2.loadContributions
import app.databinding.FragmentAccountContributionsBinding
import app.extensions.requireBaseActivity
import logging.AppLogger
import com.zenrador.fismobile.repository.model.account.Account
import com.flex.fismobile.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.parameter.parametersOf

class AccountContributionsFragment : Fragment() {

    /** The Account parameter passed via fragment parcelable argument. */
    lateinit var account: Account
    private var binding: FragmentAccountContributionsBinding? = null
    private val loadingViewModel: OnboardingViewModel by sharedViewModel()
    /**
     * Resolved lazily with account as its parameter, so it must not be first accessed before
     * onAttach assigns account.
     */
    private val contributionsViewModel: ContributionPreviewVM by sharedViewModel {
        parametersOf(account)
    }
    private var isLoaded = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The argument must be present; a missing or null ACCOUNT_KEY throws here through the
        // non-null assertion.
        this.account = requireArguments()
            .getParcelable("ACCOUNT_KEY")!!
        // onViewCreated reads the account back from this live data to decide whether to start the
        // contributions load.
        contributionsViewModel.accountLiveData.set(account)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentAccountContributionsBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // Clearing the binding lets the callbacks that use binding?. skip work once the view is
        // gone instead of touching destroyed views.
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        binding?.svMain?.viewTreeObserver
            ?.removeOnScrollChangedListener(ScrollChangedListener())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Besides the success block, the observer takes start and finish hooks on the shared
        // loading view model and a trailing error handler that logs a formatted message.
        contributionsViewModel.contributionsListLiveData.observe(
            viewLifecycleOwner,
            { list ->
                binding?.ctrView?.contributionListView?.run {
                    // shown only when there are pending contributions
                    visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
                    // A null list is passed on as empty, so the list view is still updated while
                    // it is hidden.
                    setContributions(list ?: emptyList())
                }
            },
            loadingViewModel::startLoading,
            loadingViewModel::finishLoading
        ) { error ->
            AppLogger.e(
                this, ErrorFormatter.format(
                    requireBaseActivity(), error, null,
                    "Error during loading contribution: ", error
                )
            )
        }
        contributionsViewModel.run {
            // Loading starts only when the view model holds an account. It runs in the view
            // model's scope, so it is cancelled when the view model is cleared, not when this view
            // is destroyed.
            accountLiveData.get()?.also {
                contributionsListLiveData.loadInScopeWithUser(viewModelScope) { userInfo, _ ->
                    loadContributions(userInfo, it)
                }
            }
        }

        binding?.apply {
            cardPendingContributionView?.setAccount(account)
            ctrView?.currentYearContributionSummaryView?.setContributionByYear(
                contributionsViewModel.currentYearSummary.get()
            )
            ctrView?.previousYearContributionSummaryView?.setContributionByYear(
                contributionsViewModel.prevYearSummary.get()
            )
            // Extra information shows when either per-pay-period amount is positive. For example,
            // employee 0 and employer 25 shows it, and 0 and 0 hides it.
            ctrView?.extraContributionInformationView?.visibility =
                if (account.employeePerPayPeriodAmt > 0 || account.employerPerPayPeriodAmt > 0)
                    View.VISIBLE else View.GONE
            ctrView?.contributionPerPayCheckView?.setAccount(account)
            // With at least one active external bank account, the secure move view shows and both
            // external detail fields hide. With none, the reverse happens.
            val movePrivateAccount =
                account.activeExternalBankAccounts.isNotEmpty()
            secureMoveMoneyView?.visibility =
                if (movePrivateAccount) View.VISIBLE else View.GONE
            externalBankDetailsEditText?.visibility =
                if (movePrivateAccount) View.GONE else View.VISIBLE
            externalAccountDetailsEditText?.visibility =
                if (movePrivateAccount) View.GONE else View.VISIBLE
            // Only the path that is visible gets a click listener; externalBankDetailsEditText
            // never gets one here.
            if (movePrivateAccount) {
                secureMoveMoneyView?.setOnClickListener(
                    AccountContributionsClickListener(this@AccountContributionsFragment, 0))
            } else
                externalAccountDetailsEditText?.setOnClickListener(
                    AccountContributionsClickListener(this@AccountContributionsFragment, 1))
            svMain?.setOnScrollChangeListener(
                ScrolledToEndListener(this@AccountContributionsFragment))
        }
    }
}
