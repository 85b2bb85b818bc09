/*
 * Shows the user's future and recurring bill payments in a list backed by a shared view model,
 * with a horizontal action menu, a filter sheet and a cancel confirmation around it. Payments are
 * reloaded on every resume. Each successful load refreshes the adapter's items, the filter sheet's
 * type checkboxes and the set of menu actions. Menu taps run the filter, add-expense or cancel
 * actions only when the network is available, and a finished cancel triggers a fresh load. The
 * binding and filter sheet exist only between view creation and view destruction, so every use
 * goes through null-safe calls.
 */
package com.zenrador.fismobile.fragment.billpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import billpaylist.BillPayAction
import billpaylist.BillPayAdapter
import billpaylist.ClaimTypeValidator
import billpaylist.SetExpandedAction
import billpaylist.SetFiltersAction
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment
import com.zenrador.fismobile.repository.model.payment.RecurringClaimType
import com.zenrador.fismobile.repository.model.payment.ViewBillPayItemStatus
import com.flex.fismobile.R
import app.databinding.FragmentBillPayListBinding
import app.click.ErrorFormatter
import app.filterdialog.CheckboxItem
import app.filterdialog.FilterDialogFragment
import app.filterdialog.FilterGroup
import logging.AppLogger
import menu.HorizontalMenuItem
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import util.showConfirmationDialog
import util.singleItemListOf
import app.extensions.SpacingItemDecoration
import app.extensions.navigateUnlessCurrent
import app.extensions.requireBaseActivity
import app.extensions.runIfNetworkAvailable
import app.extensions.setVisibleIf
import app.viewmodel.payment.BillPayListViewModel

class BillPayListFragment : Fragment() {
    /**
     * Scoped to the activity by sharedViewModel, so state such as selectedPayment outlives this
     * fragment and other fragments of the same activity can read it.
     */
    val viewModel by sharedViewModel<BillPayListViewModel>()
    /**
     * Created in onViewCreated and dropped in onDestroyView; the payments observer refills its
     * items only while it is non-null.
     */
    @JvmField
    var filterSheet: FilterDialogFragment? = null
    @JvmField
    var binding: FragmentBillPayListBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBillPayListBinding.inflate(inflater, container, false)
        // The !! cannot fail here because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Both hold view-bound objects, so they are released with the view; later callbacks then
        // see null and their ?. calls skip the work.
        filterSheet = null
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, not only the first, so the list picks up changes made while the
        // fragment was paused.
        viewModel.loadPayments()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.paymentsState.observe(
            viewLifecycleOwner,
            { result ->
                val payments = result ?: emptyList()
                // Items are pushed only when the adapter is attached; a null result replaces the
                // list with an empty one rather than leaving the old items.
                findAdapter()?.let {
                    filterSheet?.apply {
                        // Replaces the sheet's placeholder status group with one group of
                        // payment-type checkboxes built from this load.
                        items = singleItemListOf(FilterGroup(R.string.filter_dialog_payment_type, buildPaymentTypeFilters(payments), app.filterdialog.LogicalOperator.OR, 0))
                        dialogView?.setItems(items)
                    }
                        it.dispatch(app.extensions.SetItemsAction(payments))
                    // If the load leaves no rows while the adapter is still waiting for a refresh,
                    // expanded state is reset so it does not carry over to the empty list.
                    if (it.itemCount == 0 && it.awaitingRefresh) {
                        it.dispatch(SetExpandedAction(it, false))
                    }
                }
                val hasFilterableType = buildPaymentTypeFilters(payments).isNotEmpty()
                val hasScheduledPayments = payments.any { it.viewBillPayItemStatus == ViewBillPayItemStatus.SCHEDULED }
                // Menu order is filter when any type checkbox exists, then add expense, then
                // cancel only if at least one payment is SCHEDULED; two scheduled payments
                // therefore give all three items.
                listOfNotNull(
                    BillPayAction.FILTER_ACTIVITY.takeIf { hasFilterableType },
                    BillPayAction.ADD_EXPENSE
                ).toMutableList().also { actions ->
                    if (hasScheduledPayments) actions.add(BillPayAction.CANCEL_BILL_PAY)
                    // The withdrawal account the payments are made from comes last, always.
                    actions.add(BillPayAction.WITHDRAWAL_ACCOUNT)
                }.apply {
                    binding?.horizontalMenu?.setMenuItems(true, map {
                        HorizontalMenuItem(it.titleRes, it.iconRes, it)
                    })
                }
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner
        ) { exception ->
            AppLogger.log(this, ErrorFormatter.format(
                requireBaseActivity(),
                exception,
                null,
                "Error loading bill pays: ",
                exception
            ))
        }

        // No hide-spinner callback is passed, so the error branch hides the spinner itself;
        // success clears awaitingRefresh, hides the overlay and reloads payments.
        viewModel.cancelState.observe(
            viewLifecycleOwner,
            { _ ->
                findAdapter()?.awaitingRefresh = false
                binding?.overlay?.setVisibleIf(false)
                viewModel.loadPayments()
            },
            requireBaseActivity()::showSpinner
        ) { exception ->
                requireBaseActivity().hideSpinner()
                requireBaseActivity().handleApiError(exception, null)
                AppLogger.log(this, "Error loading bill pays: $exception")
        }

        // Every selection hides the overlay first, and each action runs only if the network check
        // passes.
        binding?.horizontalMenu?.onItemSelectedListener = {
            binding?.overlay?.setVisibleIf(false)
            when(it.tag) {
                BillPayAction.FILTER_ACTIVITY -> runIfNetworkAvailable(requireContext(), DismissDialogAction(this))
                BillPayAction.ADD_EXPENSE -> runIfNetworkAvailable(requireContext(), OpenClaimsPortalAction(this))
                BillPayAction.CANCEL_BILL_PAY -> runIfNetworkAvailable(requireContext(), ShowLayoutAction(this))
                BillPayAction.WITHDRAWAL_ACCOUNT -> navigateUnlessCurrent(R.id.bill_pay_withdrawal_account)
                else -> Unit
            }
        }

        binding?.horizontalMenu?.onItemDeselectedListener = {
            binding?.overlay?.setVisibleIf(false)
            when(it.tag) {
                BillPayAction.CANCEL_BILL_PAY -> {
                    // Deselecting cancel collapses the adapter's expanded rows; other deselections
                    // only hide the overlay.
                    findAdapter()?.let { adapter -> adapter.dispatch(SetExpandedAction(adapter, false)) }
                }
                else -> { }
            }
        }

        val adapter = BillPayAdapter(::onClickItem)
        // Cancelling asks for confirmation first, with buttons No then Yes;
        // RemovePaymentConfirmAction receives the tapped payment and handles the outcome.
        adapter.onCancel = { model ->
            showConfirmationDialog(
                fragment = this,
                message = R.string.bill_pay_cancel_confirm_description,
                title = R.string.bill_pay_cancel_confirm_title,
                buttons = intArrayOf(R.string.no, R.string.yes),
                onDismissListener = RemovePaymentConfirmAction(this, model)
            )
        }
        binding?.recyclerView?.adapter = adapter

        // toInt truncates the pixel dimension, so 16.8 becomes 16.
        val margin = resources.getDimension(R.dimen.margin).toInt()
        val sideMargin = resources.getDimension(R.dimen.account_activity_item_side_margin).toInt()
        binding?.recyclerView?.addItemDecoration(SpacingItemDecoration(margin, sideMargin, 0, sideMargin))

        // Starts with an empty status group until the first load fills it. On apply, only groups
        // with an active child become filters, then the list scrolls to the top and the menu
        // selection is cleared.
        filterSheet = FilterDialogFragment(
            singleItemListOf(FilterGroup(R.string.filter_dialog_status, emptyList(), app.filterdialog.LogicalOperator.OR, 0))
        ) { filters ->
            findAdapter()?.let { adapter ->
                adapter.dispatch(
                    SetFiltersAction(adapter, filters.filter { filter -> filter.hasActiveChildren() })
                )
            }
            binding?.recyclerView?.scrollToPosition(0)
            binding?.horizontalMenu?.clearMenuItems()
        }
    }

    private fun onClickItem(model: FutureRecurringPayment) {
        // Set before navigating so the shared view model already holds the payment when the
        // destination opens.
        viewModel.selectedPayment = model
        navigateUnlessCurrent(R.id.bill_pay_list_item_details)
    }

    fun findAdapter() = (binding?.recyclerView?.adapter as? BillPayAdapter)

    /**
     * Builds one checked checkbox per distinct non-null payment type, then one for NONE. For types
     * [A, A, null], distinctBy gives [A, null], adding NONE gives [A, null, NONE], and dropping
     * null leaves A and NONE. Every type must have a stringRes, or the !! throws.
     */
    fun buildPaymentTypeFilters(list: List<FutureRecurringPayment>) = list
        .distinctBy { it.type }
        .map { it.type }
        .plus(RecurringClaimType.NONE)
        .filterNotNull()
        .distinct()
        .map { type ->
            CheckboxItem<Any>(
                getString(type.stringRes!!),
                ClaimTypeValidator(type)
            ).apply {
                value = true
            }
        }

    companion object {
        const val REQUEST_CODE = 0
    }
}
