/*
 * Keeps the bill pay list's payments, filter groups and expanded flag, and shows the payments that
 * pass the filters as rows. Each change of state goes through dispatch, which applies a
 * BillPayListAction, recomputes the shown list and redraws. Binding reads that list by position
 * and shows each row's cancel button from the expanded flag and the payment's status.
 */
package billpaylist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BillPayItemBinding
import app.extensions.setVisibleIf
import app.filterdialog.FilterGroup
import app.filterdialog.PairPredicate
import com.flex.fismobile.R
import com.zenrador.fismobile.repository.model.payment.FutureRecurringPayment
import com.zenrador.fismobile.repository.model.payment.ViewBillPayItemStatus
import java.text.NumberFormat
import java.util.Locale

/**
 * The rows of the bill pay list: one per payment that passes the filters. A tap opens the
 * payment ([onClick]); while [expanded], scheduled payments show a cancel button ([onCancel]).
 */
class BillPayAdapter(val onClick: (FutureRecurringPayment) -> Unit) : RecyclerView.Adapter<BillPayAdapter.ViewHolder>() {

    class ViewHolder(val binding: BillPayItemBinding) : RecyclerView.ViewHolder(binding.root)

    var onCancel: ((FutureRecurringPayment) -> Unit)? = null
    var items: List<FutureRecurringPayment> = emptyList()
    var filters: List<FilterGroup> = emptyList()
    var expanded = false
    /** True while the rows are expanded for a cancel that has not been refreshed yet. */
    var awaitingRefresh = false

    /**
     * The payments that passed the filters at the last dispatch; getItemCount and onBindViewHolder
     * read only this, so items or filters set directly appear only after the next dispatch.
     */
    private var shown: List<FutureRecurringPayment> = emptyList()

    fun dispatch(action: BillPayListAction) {
        action.apply(this)
        // A payment is kept when every group has at least one active child whose predicate matches
        // it. With no groups, every payment passes, and a group with no active children drops
        // every payment. For example, a type group with only NONE checked keeps just the payments
        // without a type.
        @Suppress("UNCHECKED_CAST")
        shown = items.filter { payment ->
            filters.all { group ->
                group.getActiveChildren().any { child ->
                    ((child as app.filterdialog.FilterItem).validator as PairPredicate<Any?, FutureRecurringPayment>).matches(child.value, payment)
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(BillPayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val payment = shown[position]
        val context = holder.itemView.context
        holder.binding.payeeText.text = payment.payeeName.orEmpty()
        // The amount is formatted as US dollars whatever the device locale is, and a null amount
        // shows as empty text.
        holder.binding.amountText.text = payment.amount?.let { NumberFormat.getCurrencyInstance(Locale.US).format(it) }.orEmpty()
        holder.binding.dateText.text = payment.paymentDate.orEmpty()
        holder.binding.statusText.text = context.getString(
            when (payment.viewBillPayItemStatus) {
                ViewBillPayItemStatus.SCHEDULED -> R.string.bill_pay_status_scheduled
                ViewBillPayItemStatus.PROCESSED -> R.string.bill_pay_status_processed
                ViewBillPayItemStatus.CANCELLED -> R.string.bill_pay_status_cancelled
            }
        )
        holder.binding.cancelButton.setVisibleIf(expanded && payment.viewBillPayItemStatus == ViewBillPayItemStatus.SCHEDULED)
        holder.binding.cancelButton.setOnClickListener { onCancel?.invoke(payment) }
        holder.binding.root.setOnClickListener { onClick(payment) }
    }
}
