/*
 * A titled menu whose entries come from a HorizontalMenuAdapter shown in a RecyclerView grid. The
 * adapter is created only in onFinishInflate. Listeners set before that wait in their backing
 * fields, and setMenuItems copies the selection, deselection, expand and collapse listeners onto
 * the adapter. setMenuItems is how data arrives: it resets the selection and adds a see-more entry
 * when the list is longer than the visible count. It then dispatches a DiffUtil result and sizes
 * the grid's span count to the list.
 */
package com.zenrador.fismobile.view.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.flex.fismobile.R
import decoration.SpaceItemDecoration
import diff.MenuItemsDiffCallback
import kotlin.math.min
import menu.HorizontalMenuAdapter
import menu.HorizontalMenuItem

class HorizontalMenuView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Read from an integer resource, so the count can differ between resource configurations.
     */
    private val visibleItemsCount = resources.getInteger(R.integer.horizontal_menu_visible_items_count)

    private val titleView: TextView
    private val menuItemsView: RecyclerView

    /**
     * Returns only entries with a non-null tag, which leaves out the see-more entry that
     * setMenuItems builds with a null tag. Returns an empty list when no HorizontalMenuAdapter is
     * attached.
     */
    val menuItems: List<HorizontalMenuItem>
        get() = menuItemsView.adapter.let {
            if (it is HorizontalMenuAdapter)
                it.items.filter { item -> item.tag != null }
            else emptyList()
        }

    /**
     * The value is stored in the field and, if the adapter is already attached, pushed to it at
     * once; the four listener properties below follow the same pattern.
     */
    var onItemSelectedListener: ((HorizontalMenuItem) -> Unit)? = null
        set(value) {
            field = value

            val adapter = menuItemsView.adapter
            if (adapter is HorizontalMenuAdapter) {
                adapter.onItemSelectedListener = value
            }
        }
    var onItemDeselectedListener: ((HorizontalMenuItem) -> Unit)? = null
        set(value) {
            field = value

            val adapter = menuItemsView.adapter
            if (adapter is HorizontalMenuAdapter) {
                adapter.onItemDeselectedListener = value
            }
        }
    var onClickListener: ((HorizontalMenuItem) -> Unit)? = null
        set(value) {
            field = value

            val adapter = menuItemsView.adapter
            if (adapter is HorizontalMenuAdapter) {
                adapter.onClickListener = value
            }
        }
    var onMenuExpanded: (() -> Unit)? = null
        set(value) {
            field = value

            val adapter = menuItemsView.adapter
            if (adapter is HorizontalMenuAdapter) {
                adapter.onMenuExpanded = value
            }
        }
    var onMenuCollapsed: (() -> Unit)? = null
        set(value) {
            field = value

            val adapter = menuItemsView.adapter
            if (adapter is HorizontalMenuAdapter) {
                adapter.onMenuCollapsed = value
            }
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_horizontal_menu, this)

        titleView = findViewById(R.id.menu_title)
        menuItemsView = findViewById(R.id.menu_items)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        titleView.setText(R.string.menu_i_want_to)

        menuItemsView.run {
            // The adapter gets the visible count here; setMenuItems later compares the list size
            // against the adapter's own copy of it.
            adapter = HorizontalMenuAdapter(context, visibleItemsCount)

            val margin = resources.getDimension(R.dimen.double_margin).toInt()
            addItemDecoration(SpaceItemDecoration(0, 0, margin, 0))
        }
    }

    /**
     * Only the selection is cleared and the list redrawn; the items stay.
     */
    fun clearMenuItems() {
        menuItemsView.adapter.let {
            if (it is HorizontalMenuAdapter) {
                it.selectedItem = null
                it.notifyDataSetChanged()
            }
        }
    }

    fun setMenuItems(showAll: Boolean, items: List<HorizontalMenuItem>) {
        val adapter = menuItemsView.adapter

        if (adapter is HorizontalMenuAdapter) {
            adapter.showAll = showAll
            adapter.selectedItem = null

            // Example: with a visible count of 4 and six items, the see-more entry is inserted at
            // index 4, giving seven entries: four items, see-more, then the last two.
            val displayedItems = if (items.size > adapter.visibleItemsCount) items.toMutableList().apply {
                add(adapter.visibleItemsCount, HorizontalMenuItem(R.string.menu_see_more, R.drawable.ic_icon_see_more, null))
            }
            else items

            // currentItems is read before and after items is replaced, so DiffUtil can compare
            // what was shown with what will be shown and send item-level changes instead of a full
            // refresh.
            val oldItems = adapter.currentItems()
            adapter.items = displayedItems
            val newItems = adapter.currentItems()
            DiffUtil.calculateDiff(MenuItemsDiffCallback(oldItems, newItems, 4)).dispatchUpdatesTo(adapter)

            // Listeners set before the adapter existed are copied onto it here.
            adapter.onItemSelectedListener = onItemSelectedListener
            adapter.onItemDeselectedListener = onItemDeselectedListener

            adapter.onMenuCollapsed = onMenuCollapsed
            adapter.onMenuExpanded = onMenuExpanded
        }

        // Span count is the number of items, at most one more than the visible items count
        val spanCount = min(items.size, visibleItemsCount + 1)

        // With six items and a visible count of 4 the grid gets 5 spans; with three items it gets
        // 3. GridLayoutManager needs a span count of at least 1, so at least one item must be
        // passed.
        menuItemsView.layoutManager = GridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false)
    }

}
