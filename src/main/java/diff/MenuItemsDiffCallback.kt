package diff

import androidx.recyclerview.widget.DiffUtil
import menu.HorizontalMenuItem

/**
 * Compares the rows of a HorizontalMenuView before and after a change: rows are the same item when
 * they stand for the same action (tag) with the same title, and unchanged when equal. A changed
 * row is reported with [changePayload].
 */
class MenuItemsDiffCallback(
    private val oldItems: List<HorizontalMenuItem>,
    private val newItems: List<HorizontalMenuItem>,
    private val changePayload: Any?
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldItems[oldItemPosition]
        val new = newItems[newItemPosition]
        return old.tag == new.tag && old.titleRes == new.titleRes
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? = changePayload
}
