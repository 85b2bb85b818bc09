/*
 * Shows account activity as a RecyclerView list of section rows and item rows, rebuilt from items,
 * balanceDueItems and action each time updateItems runs. updateItems snapshots the current rows
 * and lets the caller change state. It then builds a flat row list, an optional hint followed by a
 * date header before each group of items, and stores it. Finally it updates the view model's empty
 * flag and dispatches a DiffUtil result. getItemViewType and onCreateViewHolder split rows into
 * plain text holders and data-bound item holders, and onBindViewHolder wires each item's checkbox
 * to the shared selectedItems set and its tap to the click callbacks.
 */
package ui.accountactivity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.DateFormats
import app.format.NumberFormats
import app.databinding.AccountActivityItemBinding
import app.extensions.LocalizedStrings
import app.extensions.ObservableSet
import app.filterdialog.FilterGroup
import app.viewmodel.accountactivity.BaseAccountActivityViewModel
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.flex.fismobile.R

class AccountActivityAdapter(private val context: Context, @JvmField val selectable: Boolean, private val accountActivityViewModel: BaseAccountActivityViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var action: AccountActivityMenuAction? = null
    @JvmField
    var items: List<AccountActivityItem> = listOf()
    @JvmField
    var balanceDueItems: List<AccountActivityItem> = listOf()
    var selectionEnabled = false
    var onItemClick: ((AccountActivityItem) -> Unit)? = null
    var onActionClick: ((AccountActivityMenuAction, AccountActivityItem) -> Unit)? = null

    /**
     * Flat display list that only updateItems replaces, so changing items, balanceDueItems or
     * action directly shows nothing until updateItems runs.
     */
    private var rows = listOf<AccountActivityRow>()
    @JvmField
    var placeholders = listOf<FilterGroup>()
    val selectedItems = ObservableSet<AccountActivityItem>(HashSet<AccountActivityItem>())
    /**
     * Holds the localized hint texts, not their keys, so they can be compared with row.key when
     * deciding whether the list is empty.
     */
    private val hintKeys = setOf(
            LocalizedStrings.getString("account_activity_select_target_add_receipt_hint"),
            LocalizedStrings.getString("account_activity_select_target_mark_as_paid_hint"),
            LocalizedStrings.getString("account_activity_select_target_pay_claim_hint"))

    init {
        selectedItems.addObserver(ObserverBinding(this, selectedItems))
    }

    override fun getItemCount(): Int {
        return rows.count()
    }

    override fun getItemViewType(position: Int): Int {
        // Rows without an item, meaning date headers and the hint, use type 0, which
        // onCreateViewHolder inflates as a plain TextView.
        return if (rows[position].activityItem == null) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        if (holder is TextViewHolder) {
            holder.label.apply {
                text = row.key
                // rowType carries the style resource, so headers and the hint differ only in text
                // appearance.
                setTextAppearance(row.rowType)
            }
        } else if (row.activityItem != null) {
            val itemVh = holder as ActivityViewHolder
            val balanceDueItems = balanceDueItems
            // Copied at bind time, so the click listener below keeps this value until the row is
            // rebound, while action is read at click time.
            val selectionEnabled = selectionEnabled
            val item = row.activityItem
            val itemSelected = selectedItems.any { it == row.activityItem }
            val itemBinding = itemVh.binding
            itemBinding.item = item
            itemBinding.amount?.let {
                // An item listed in balanceDueItems shows its balance due, and any other item
                // shows its total; the whole step is skipped when the binding has no amount view.
                val amount = if (balanceDueItems.contains(item)) {
                    item.amounts.balanceDue
                } else {
                    item.amounts.total
                }
                val formatted = NumberFormats.currencyFormat.format(amount)
                it.text = formatted
            }
            // Applies the new item at once so a recycled view shows this item rather than the
            // previous one.
            itemBinding.executePendingBindings()

            val checkbox = itemBinding.checkbox
            checkbox.visibility = if (selectionEnabled) View.VISIBLE else View.GONE
            // The old listener is removed first, because setting isChecked on a recycled view
            // would otherwise fire it and add or remove the previously bound item in
            // selectedItems.
            checkbox.setOnCheckedChangeListener(null)
            checkbox.isChecked = itemSelected
            checkbox.setOnCheckedChangeListener(CheckedChangeListener({ checkbox, activity ->
                if (checkbox) {
                    selectedItems.add(activity)
                } else {
                    selectedItems.remove(activity)
                }
            }, item))

            // In selection mode a tap ticks the row; while a row action is picked a tap runs it on
            // the item; otherwise it opens the item.
            itemBinding.root.setOnClickListener {
                val current = action
                if (selectionEnabled) {
                    checkbox.toggle()
                } else if (current != null && current != AccountActivityMenuAction.MARK_AS_PAID) {
                    onActionClick?.invoke(current, item)
                } else {
                    onItemClick?.invoke(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        val holder = if (viewType == 0) TextViewHolder(layoutInflater.inflate(R.layout.view_account_activity_section, parent, false) as TextView)
        else {
            val binding = AccountActivityItemBinding.inflate(layoutInflater, parent, false)
            ActivityViewHolder(binding)
        }
        return holder
    }

    fun updateItems(block: () -> Unit) {
        // Taken before block runs so the diff compares against what is currently shown.
        val oldRows = rows.toList()
        block()

        val hintStringKey = when (action) {
            AccountActivityMenuAction.ADD_RECEIPT -> "account_activity_select_target_add_receipt_hint"
            AccountActivityMenuAction.PAY_NOW, AccountActivityMenuAction.PAY_CLAIM -> "account_activity_select_target_pay_claim_hint"
            AccountActivityMenuAction.MARK_AS_PAID -> "account_activity_select_target_mark_as_paid_hint"
            else -> null
        }

        val stringKeyHintRow = hintStringKey?.let {
            AccountActivityRow(LocalizedStrings.getString(it), R.style.Text_AccountActivitySection_Hint, null, 4)
        }

        val balanceDueItemsSet = balanceDueItems.toSet()
        // Only entries of items become rows, and this union is passed to the filter only.
        val itemsForDisplay = items.union(balanceDueItemsSet)
        val rows =
                listOfNotNull(stringKeyHintRow) +
                items.asSequence()
                        .filter { ActionItemFilter(this, itemsForDisplay).invoke(it) as Boolean }
                        .filter { AnyRuleMatcher(this).invoke(it) as Boolean }
                        .groupBy { item -> item.sortedDisplayDate?.let { DateFormats.format(it) } }
                        .flatMap { (title, items) ->
                            listOf(AccountActivityRow(title, R.style.Text_AccountActivitySection, null, 4)) +
                                    items.map { AccountActivityRow(null, 0, it, 3) }
                        }.toList()

        // Must be assigned before dispatchUpdatesTo, since the notify calls it makes lead to
        // getItemCount and binding, which read rows.
        this.rows = rows

        // True when there are no rows other than selection hints
        accountActivityViewModel.isListEmpty.value = rows.all { it.key in hintKeys }

        DiffUtil.calculateDiff(RowDiffCallback(oldRows, rows)).dispatchUpdatesTo(this)
    }
}
