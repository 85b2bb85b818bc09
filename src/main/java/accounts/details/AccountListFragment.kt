/*
 * Shows the accounts for one filter type in a vertical list and opens a screen for the account and
 * action the user picks. When the view is created, it loads the profile and the accounts and
 * attaches an AccountsAdapter. That adapter's click callback picks a navigation destination from
 * the action. The account request is then observed: while loading, the list and the empty text are
 * hidden behind a spinner; on success the accounts are reordered and handed to the adapter; errors
 * are only logged. The binding exists only between onCreateView and onDestroyView, so every access
 * to it goes through a null check.
 */
package accounts.details

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import account.AccountViewModel
import androidx.core.os.bundleOf
import com.zenrador.fismobile.fragment.account.AccountAction
import com.zenrador.fismobile.repository.model.account.ProductPartnerAcctStatus
import com.flex.fismobile.R
import app.databinding.FragmentAccountListBinding
import app.click.ErrorFormatter
import app.extensions.VerticalSpacingDecoration
import app.extensions.navigateUnlessCurrent
import app.extensions.observeRequest
import app.extensions.requireBaseActivity
import app.account.emptyTabStringRes
import app.extensions.AccountPriorityComparator
import app.extensions.AccountPriorityOrderComparator
import app.extensions.AccountStatusComparator
import com.zenrador.fismobile.repository.model.account.Account
import injection.getViewModel
import org.koin.core.parameter.parametersOf
import logging.AppLogger
import app.profile.ProfileViewModel

class AccountListFragment : Fragment() {

    /**
     * The filter type comes from the "FILTER_TYPE" argument. requireArguments throws if the
     * fragment has no arguments, and the lazy delegate puts off that read until first use in
     * onViewCreated.
     */
    private val accountViewModel by lazy {
        getViewModel(this, AccountViewModel::class) {
            parametersOf(requireArguments().getSerializable("FILTER_TYPE"))
        }
    }

    private val accountListViewModel by lazy {
        // The owner lambda hands over the host activity, so this ProfileViewModel is looked up in
        // the activity's store rather than the fragment's.
        getViewModel(this, ProfileViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    var binding: FragmentAccountListBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentAccountListBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        // Cleared because the fragment outlives its view, so no destroyed views stay referenced.
        // Callbacks that arrive afterwards see null and do nothing.
        binding = null
        super.onDestroyView()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        accountListViewModel.apply {
            loadProfile()
            // The adapter receives this same view model, so all rows are redrawn once a non-null
            // profile arrives. A null result leaves the list untouched.
            profileRequest.observeRequest(viewLifecycleOwner) { profileUser ->
                if (profileUser != null) {
                    binding?.accountList?.adapter?.notifyDataSetChanged()
                }
            }
        }

        accountViewModel.loadAccounts()

        binding?.accountList?.apply {
            setAdapter(AccountsAdapter(
                accountListViewModel,
                { account, action ->
                    val navArgs = AccountActionArgs(account, action).toBundle()
                    when (action) {
                        // The web portal gets only the account, under the "account" key. Connected
                        // cash gets no arguments, and every other action gets the
                        // AccountActionArgs bundle built above.
                        AccountAction.INVESTMENTS_WEB_PORTAL -> {
                            navigateUnlessCurrent(R.id.investment_portal_web_view_fragment, bundleOf("account" to account))
                        }
                        AccountAction.CONNECTED_CASH ->
                            navigateUnlessCurrent(R.id.edit_profile_reimbursement_graph)
                        else -> navigateUnlessCurrent(R.id.account_menu_fragment, navArgs)
                    }
                },
                { position -> this.smoothScrollToPosition(position) },
            ))
            layoutManager = LinearLayoutManager(context)
            val margin = resources.getDimension(R.dimen.margin).toInt()
            addItemDecoration(VerticalSpacingDecoration(margin))
        }

        accountViewModel.accounts.observe(
            viewLifecycleOwner, // lifecycle owner
            onSuccess = { accountList -> // onSuccess
                val safeAccountList = accountList ?: listOf()
                (binding?.accountList?.adapter as? AccountsAdapter)?.let { adapter ->
                    val hsaAccounts = safeAccountList.filter {
                        it.isHSA
                    }
                    val activePPAcctList = hsaAccounts.filter {
                        ProductPartnerAcctStatus.fromCode(it.productPartnerAcctStatus) == ProductPartnerAcctStatus.Active
                    }

                    // sortedWith is stable, so the second sort sets the order by
                    // ProductStatusComparator. The PriorityComparator order survives only among
                    // accounts that the second comparator ranks equal.
                    val notActivePPAcctList = hsaAccounts.filter {
                        ProductPartnerAcctStatus.fromCode(it.productPartnerAcctStatus) != ProductPartnerAcctStatus.Active
                    }.sortedWith(AccountPriorityComparator<Account>()).sortedWith(AccountStatusComparator<Account>())

                    // Holds every account except the active HSA ones, so inactive HSA accounts are
                    // still here and are removed again below. Example: active HSA A, inactive HSA
                    // B and other account C give notActive [B] and this list [B, C]. That reduces
                    // to [C], then [C, A] sorted by PriorityAccountComparator, with B placed in
                    // front.
                    val nonHsaAccounts = safeAccountList.minus(activePPAcctList.toSet())

                    // Not-active HSA accounts come first, all others follow sorted by priority
                    adapter.collapsibleAccounts =
                        (notActivePPAcctList + (nonHsaAccounts.minus(notActivePPAcctList.toSet())
                            .plus(activePPAcctList)).sortedWith(AccountPriorityOrderComparator<Account>()))
                            .map { CollapsibleAccount(it) }
                    // The whole list was replaced, so a full refresh is needed rather than
                    // item-level updates.
                    adapter.notifyDataSetChanged()
                    // Loading hid the list, so it is shown again here, but only when the adapter
                    // cast succeeded.
                    binding?.accountList?.apply {
                        visibility = View.VISIBLE
                    }
                }
                binding?.emptyText?.apply {
                    // The text is set on every success but shown only when the list is empty. A
                    // null list counts as empty.
                    text = getString(accountViewModel.filterType.emptyTabStringRes)
                    visibility = if (safeAccountList.isEmpty()) View.VISIBLE else View.GONE
                }
            },
            onLoading = { // onLoading
                requireBaseActivity().showSpinner()
                binding?.accountList?.visibility = View.GONE
                binding?.emptyText?.visibility = View.GONE
            },
            onComplete = requireBaseActivity()::hideSpinner, // onComplete
            onError = { exception -> // onError
                AppLogger.logError(
                    this,
                    ErrorFormatter.format(
                        requireBaseActivity(),
                        exception,
                        null,
                        "Error while loading accounts: ",
                        exception
                    )
                )
            }
        )
    }
}
