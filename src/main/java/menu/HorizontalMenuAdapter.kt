package menu

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.menuview.HorizontalMenuItemView

/**
 * The rows of a HorizontalMenuView. Collapsed, it shows the first [visibleItemsCount] items and the
 * "see more" entry (the item without a tag) that HorizontalMenuView puts after them; a click on
 * that entry shows all items ([showAll]) and tells [onMenuExpanded], a second click collapses the
 * menu again and tells [onMenuCollapsed]. A click on any other item selects it (or deselects it
 * when it is the selected one) and tells the listeners.
 */
class HorizontalMenuAdapter(
    private val context: Context,
    val visibleItemsCount: Int
) : RecyclerView.Adapter<HorizontalMenuAdapter.ViewHolder>() {

    var items: List<HorizontalMenuItem> = emptyList()
    var selectedItem: HorizontalMenuItem? = null
    var showAll: Boolean = false

    var onItemSelectedListener: ((HorizontalMenuItem) -> Unit)? = null
    var onItemDeselectedListener: ((HorizontalMenuItem) -> Unit)? = null
    var onClickListener: ((HorizontalMenuItem) -> Unit)? = null
    var onMenuExpanded: (() -> Unit)? = null
    var onMenuCollapsed: (() -> Unit)? = null

    class ViewHolder(val view: HorizontalMenuItemView) : RecyclerView.ViewHolder(view)

    /** The rows shown now: all items when expanded, else those up to and with "see more". */
    fun currentItems(): List<HorizontalMenuItem> =
        if (showAll || items.size <= visibleItemsCount + 1) items else items.take(visibleItemsCount + 1)

    override fun getItemCount(): Int = currentItems().size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(HorizontalMenuItemView(context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = currentItems()[position]
        holder.view.setTitle(item.titleRes)
        holder.view.setIcon(item.iconRes)
        holder.view.isSelected = item == selectedItem
        holder.view.isClickable = true
        holder.view.setOnClickListener { onItemClicked(item) }
    }

    private fun onItemClicked(item: HorizontalMenuItem) {
        if (item.tag == null) {
            showAll = !showAll
            notifyDataSetChanged()
            if (showAll) onMenuExpanded?.invoke() else onMenuCollapsed?.invoke()
            return
        }
        onClickListener?.invoke(item)
        if (selectedItem == item) {
            selectedItem = null
            notifyDataSetChanged()
            onItemDeselectedListener?.invoke(item)
        } else {
            selectedItem = item
            notifyDataSetChanged()
            onItemSelectedListener?.invoke(item)
        }
    }
}
