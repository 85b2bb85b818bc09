/*
 * The side menu's investments: the member's accounts that hold investments (ActivityMain shows the
 * item when one does), from the accounts ActivityMain loaded, as rows of the accounts list. A row's
 * actions open the account's pages, its investments among them, as on the accounts tab.
 */
package com.zenrador.fismobile.fragment.account

import account.AccountViewModel
import accounts.details.AccountActionArgs
import accounts.details.AccountsAdapter
import accounts.details.CollapsibleAccount
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.FragmentSimpleAccountListBinding
import app.extensions.navigateUnlessCurrent
import app.extensions.observeRequest
import app.profile.ProfileViewModel
import com.flex.fismobile.R
import injection.getViewModel

class InvestmentsAccountsFragment : Fragment() {

    /** ActivityMain's own, whose accounts decide whether the side menu shows this page. */
    private val accountViewModel by lazy {
        getViewModel(this, AccountViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    private val profileViewModel by lazy {
        getViewModel(this, ProfileViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    /** Held only while the view exists. */
    private var binding: FragmentSimpleAccountListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSimpleAccountListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = AccountsAdapter(
            profileViewModel,
            { account, action ->
                when (action) {
                    AccountAction.INVESTMENTS_WEB_PORTAL ->
                        navigateUnlessCurrent(R.id.investment_portal_web_view_fragment, bundleOf("account" to account))
                    AccountAction.CONNECTED_CASH -> navigateUnlessCurrent(R.id.edit_profile_reimbursement_graph)
                    else -> navigateUnlessCurrent(R.id.account_menu_fragment, AccountActionArgs(account, action).toBundle())
                }
            },
            { position -> binding?.accountList?.smoothScrollToPosition(position) }
        )
        binding?.accountList?.adapter = adapter
        accountViewModel.accounts.observeRequest(viewLifecycleOwner, onSuccess = { accounts ->
            adapter.collapsibleAccounts = accounts.orEmpty().filter { it.isInvestmentAvailable }.map { CollapsibleAccount(it) }
            adapter.notifyDataSetChanged()
        })
    }
}
