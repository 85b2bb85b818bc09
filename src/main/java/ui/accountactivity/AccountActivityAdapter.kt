package ui.accountactivity

import accounts.details.RowClickListener
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountActivityAmounts
import app.databinding.AccountActivityItemBinding
import app.extensions.LocalizedStrings
import app.extensions.ObservableSet
import app.filterdialog.FilterGroup
import app.viewmodel.accountactivity.BaseAccountActivityViewModel
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.flex.fismobile.R
import formatting.Formatters

class AccountActivityAdapter(private val context: Context, private val selectable: Boolean, private val accountActivityViewModel: BaseAccountActivityViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var action: ActionMode? = null
    var items: List<AccountActivityItem> = listOf()
    var balanceDueItems: List<AccountActivityItem> = listOf()
    var selectionEnabled = false
    var onItemClick: ((AccountActivityItem) -> Unit)? = null
    var onActionClick: ((ActionMode, AccountActivityItem) -> Unit)? = null

    private var rows = listOf<AccountActivityRow>()
    private var placeholders = listOf<FilterGroup>()
    private val selectedItems = ObservableSet<AccountActivityItem>(HashSet())
    /**
     * These are localized texts, not keys, because they are compared with row titles below.
     */
    private val hintKeys = setOf(
            LocalizedStrings.getString("account_activity_select_target_add_receipt_hint"),
            LocalizedStrings.getString("account_activity_select_target_mark_as_paid_hint"),
            LocalizedStrings.getString("account_activity_select_target_pay_claim_hint"))

    init {
        selectedItems.addObserver(SubmitEnabledObservable(this, selectedItems))
    }

    override fun getItemCount(): Int {
        return rows.count()
    }

    override fun getItemViewType(position: Int): Int {
        // Rows without an item (hints and date headers) use view type 0, which onCreateViewHolder
        // inflates as a TextView header.
        return if (rows[position].item == null) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        if (holder is SectionHeaderViewHolder) {
            holder.titleView.apply {
                text = row.title
                setTextAppearance(row.style)
            }
        } else if (row.item != null) {
            val itemVh = holder as AccountActivityItemViewHolder
            val balanceDueItems = balanceDueItems
            val selectionEnabled = selectionEnabled
            val item = row.item
            val itemSelected = selectedItems.any { it == row.item }
            val itemBinding = itemVh.binding
            itemBinding.item = item
            itemBinding.amount?.let {
                // An item in balanceDueItems shows its balance due instead of its usual amount.
                val amount = if (balanceDueItems.contains(item)) {
                    item.amounts.balanceDue
                } else {
                    AccountActivityAmounts.amountOf(item)
                }
                val formatted = Formatters.formatAmount(amount)
                it.text = formatted
            }
            itemBinding.executePendingBindings()

            val checkbox = itemBinding.checkbox
            checkbox.visibility = if (selectionEnabled) View.VISIBLE else View.GONE
            // Clear the old listener before setting isChecked. Otherwise a recycled view's
            // listener would fire and add or remove the item it was last bound to.
            checkbox.setOnCheckedChangeListener(null)
            checkbox.isChecked = itemSelected
            checkbox.setOnCheckedChangeListener(ItemCheckedListener({ checkbox, activity ->
                if (checkbox) {
                    selectedItems.add(activity)
                } else {
                    selectedItems.remove(activity)
                }
            }, item))

            itemBinding.root.setOnClickListener(RowClickListener(1, itemVh, this, row))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val holder = if (viewType == 0) SectionHeaderViewHolder(layoutInflater.inflate(R.layout.view_account_activity_section, parent, false) as TextView)
        else {
            val binding = AccountActivityItemBinding.inflate(layoutInflater, parent, false)
            AccountActivityItemViewHolder(binding)
        }
        return holder
    }

    fun updateItems(block: () -> Unit) {
        // Copy the rows before block() changes the inputs, so DiffUtil can compare the old list
        // with the new one.
        val oldRows = rows.toList()
        block()

        val hintStringKey = when (action) {
            ActionMode.ADD_RECEIPT -> "account_activity_select_target_add_receipt_hint"
            ActionMode.PAY_NOW, ActionMode.PAY_CLAIM -> "account_activity_select_target_pay_claim_hint"
            ActionMode.MARK_AS_PAID -> "account_activity_select_target_mark_as_paid_hint"
            else -> null
        }

        // This is null when action has no hint, so listOfNotNull adds no hint row. Otherwise the
        // hint is always the first row.
        val stringKeyHintRow = hintStringKey?.let {
            AccountActivityRow(LocalizedStrings.getString(it), R.style.Text_AccountActivitySection_Hint)
        }

        val balanceDueItemsSet = balanceDueItems.toSet()
        val itemsForDisplay = items.union(balanceDueItemsSet)
        val rows =
                listOfNotNull(stringKeyHintRow) +
                items.asSequence()
                        .filter(ItemFilter(this, itemsForDisplay))
                        .filter(VisibleItemFilter(this))
                        .groupBy { item -> item.sortedDisplayDate?.let { Formatters.dateFormat.format(it) } }
                        .flatMap { (title, items) ->
                            listOf(AccountActivityRow(title = title, style = R.style.Text_AccountActivitySection)) +
                                    items.map { AccountActivityRow(item = it) }
                        }.toList()

        this.rows = rows

        // True when there are no rows other than selection hints
        accountActivityViewModel.isListEmpty.value = rows.all { it.title in hintKeys }

        // This runs after this.rows is assigned, so getItemCount() already reports the new size
        // when the updates are dispatched.
        DiffUtil.calculateDiff(RowDiffCallback(oldRows, rows)).dispatchUpdatesTo(this)
    }
}
