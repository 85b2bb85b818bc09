/*
 * Shows one account's transactions in a list, with a filter dialog, search controls and a
 * tap-through to a transaction's details. The account and an action-status flag are read from the
 * fragment arguments and passed to a list view model. A tapped transaction is stored in a detail
 * view model before navigating, so the details screen can read it. Observers set up in
 * onViewCreated fill the adapter with accounts and date-sorted transactions, refresh the empty
 * state, and send loading and errors to the session view model and the logger. The load is started
 * here only when the action-status flag is set.
 */
package com.zenrador.fismobile.fragment.transactions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import account.AccountViewModel
import account.OnboardingViewModel
import app.claims.status.SetGroupsAction
import com.zenrador.fismobile.repository.model.account.Account
import app.coroutines.CoroutineScopeUtils
import app.databinding.FragmentTransactionsBinding
import app.click.ErrorFormatter
import app.extensions.hide
import app.extensions.navigateUnlessCurrent
import app.extensions.requireBaseActivity
import app.extensions.show
import app.filterdialog.FilterDialogFragment
import injection.getViewModel
import org.koin.core.parameter.parametersOf
import app.ui.listeners.SummaryClickListener
import logging.AppLogger
import app.navigation.EditorActionHandler
import app.claims.status.SetAccountsAction
import app.claims.status.TransactionDateComparator
import app.claims.status.TransactionListAdapter
import app.viewmodel.transaction.LoadTransactionsContinuation
import app.viewmodel.transaction.TransactionDetailViewModel
import app.viewmodel.transaction.TransactionsListViewModel
import app.extensions.observeRequest

class TransactionsFragment : Fragment() {
    /**
     * The argument is required: the !! throws if "ACCOUNT_KEY" is missing, on first access rather
     * than at construction.
     */
    private val account: Account by lazy {
        requireArguments().getParcelable<Account>("ACCOUNT_KEY")!!
    }

    /**
     * getBoolean returns false when "ACTION_STATUS" is absent, so no load is started in
     * onViewCreated.
     */
    private val actionStatus: Boolean by lazy {
        requireArguments().getBoolean("ACTION_STATUS")
    }

    /**
     * The owner lambda casts the host activity, so this must first be read while the fragment is
     * attached.
     */
    private val sessionViewModel: OnboardingViewModel by lazy {
        getViewModel(this, OnboardingViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    /**
     * The account and the flag are passed in that order as the view model's parameters.
     */
    private val transactionsViewModel: TransactionsListViewModel by lazy {
        getViewModel(
            this, TransactionsListViewModel::class, parameters = { parametersOf(account, actionStatus) }
        )
    }

    private val transactionDetailsViewModel: TransactionDetailViewModel by lazy {
        getViewModel(this, TransactionDetailViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    private val accountsViewModel: AccountViewModel by lazy {
        getViewModel(this, AccountViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    private val viewModel: TransactionsListViewModel
        get() =
            transactionsViewModel

    @JvmField
    var binding: FragmentTransactionsBinding? = null
    private var listObserver: FilterDialogFragment? = null

    /**
     * This is read from the RecyclerView on every access, so it is null before the view exists or
     * when another adapter type is set.
     */
    private val adapter: TransactionListAdapter?
        get() = binding?.transactionsList?.adapter as? TransactionListAdapter

    // Shows the empty text instead of the list when there are no items
    fun updateEmptyState() {
        // A null adapter gives null == 0, which is false, so the else branch shows the list and
        // hides the empty text.
        if (adapter?.itemCount == 0) {
            binding?.emptyText?.let { it.show() }
            binding?.transactionsList?.let { it.hide() }
        } else {
            binding?.emptyText?.let { it.hide() }
            binding?.transactionsList?.let { it.show() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        return FragmentTransactionsBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        // The dialog holds a view-model callback, so it is released together with the view.
        listObserver = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // RecyclerView setup
        binding?.transactionsList?.adapter =
            TransactionListAdapter(
                { transaction: com.zenrador.fismobile.repository.model.transaction.Transaction, account: Account? ->
                    transactionDetailsViewModel.transaction = transaction
                    transactionDetailsViewModel.account = account
                    navigateUnlessCurrent(
                        com.flex.fismobile.R.id.transaction_details_fragment
                    )
                }
            )
        // Items are laid out in a vertical list.
        binding?.transactionsList?.layoutManager = LinearLayoutManager(context)

        // Filter dialog setup
        listObserver =
            FilterDialogFragment(viewModel.getFilterGroups()) {
                // The chosen groups are stored in the view model, and then the empty state is
                // checked again for the filtered result.
                viewModel.setFilterGroups(it)
                updateEmptyState()
            }

        // The filter button opens the filter dialog (the screen's own click, a twin of the router cases that
        // show a FilterDialogFragment).
        binding?.filterButton?.setOnClickListener { listObserver?.show(childFragmentManager) }

        binding?.searchButton?.setOnClickListener(SummaryClickListener(16, this))

        binding?.searchField?.setOnEditorActionListener(EditorActionHandler(1, this))

        // ===================== OBSERVERS =======================

        // Accounts for the adapter
        accountsViewModel.accounts.observeRequest(viewLifecycleOwner, { userAccounts ->
            adapter?.let { it.updateItems(SetAccountsAction(it, userAccounts ?: emptyList())) }
        })

        // Transactions list based on account and action status
        viewModel.transactions.observe(
            viewLifecycleOwner,
            { transactions ->
            adapter?.setItems(transactions.orEmpty().sortedWith(TransactionDateComparator<com.zenrador.fismobile.repository.model.transaction.Transaction>()))
            // A null list becomes empty before sorting, so the empty text is shown.
            updateEmptyState()
        }, sessionViewModel::startLoading, sessionViewModel::finishLoading, { e ->
                AppLogger.log(
                    this, ErrorFormatter.format(requireBaseActivity(),
                    e,
                    null,
                    "Error loading transactions: ",
                    e)
                )
            }
        )

        // This observer is tied to the view lifecycle, so it stops when the view is destroyed.
        // A twin of callbacks.ObserverDispatcher case 16 (the router's case names members of another screen):
        // the dialog shows the groups, the list keeps the groups with a selection, and scrolls to the top.
        viewModel.itemsHolder.observe(viewLifecycleOwner) { transactionItems ->
            listObserver?.let { dialog ->
                dialog.items = transactionItems.items
                dialog.dialogView?.setItems(transactionItems.items)
            }
            adapter?.let { it.updateItems(SetGroupsAction(it, ArrayList(transactionItems.items.filter { group -> group.hasActiveChildren() }))) }
            binding?.recyclerView?.scrollToPosition(0)
            updateEmptyState()
        }

        // When the flag is false, the list shows only whatever the transactions source already
        // holds.
        if (actionStatus) {
            viewModel.transactions.loadInScopeWithUser(
                CoroutineScopeUtils.viewModelScope(viewModel),
                LoadTransactionsContinuation(viewModel, null)
            )
        }
    }
}
