package ui.accountactivity

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares the rows of the account activity list. Two rows are the same row when they have equal
 * non-null keys (section titles and hints) or equal items. Their contents are the same when the
 * keys are equal, or when the items have the same claim, expense and transaction keys.
 */
class RowDiffCallback(
    private val oldList: List<AccountActivityRow>,
    private val newList: List<AccountActivityRow>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldRow = oldList[oldItemPosition]
        val newRow = newList[newItemPosition]
        if (oldRow.key != null && newRow.key != null && oldRow.key == newRow.key) return true
        return oldRow.activityItem != null && newRow.activityItem != null && oldRow.activityItem == newRow.activityItem
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldRow = oldList[oldItemPosition]
        val newRow = newList[newItemPosition]
        if (oldRow.key != null && newRow.key != null && oldRow.key == newRow.key) return true
        val oldItem = oldRow.activityItem ?: return false
        val newItem = newRow.activityItem ?: return false
        return oldItem.claimKey == newItem.claimKey &&
                oldItem.expenseKey == newItem.expenseKey &&
                oldItem.transactionDetails?.transactionKey == newItem.transactionDetails?.transactionKey
    }
}
