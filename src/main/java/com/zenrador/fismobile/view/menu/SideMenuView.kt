/*
 * The side drawer menu of the signed-in shell: the items of R.menu.side_menu, listed by
 * SideMenuAdapter (an item with an icon opens its destination, a group lists its children).
 * setItemVisible shows or hides the item with that id (a destination such as R.id.faq_fragment, or
 * a group such as R.id.menu_shop); the list is built again, as the adapter leaves hidden items out.
 */
package com.zenrador.fismobile.view.menu

import android.content.Context
import android.util.AttributeSet
import android.view.Menu
import android.view.MenuInflater
import android.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.SideMenuAdapter
import com.flex.fismobile.R

class SideMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val menu: Menu = PopupMenu(context, this).menu

    init {
        MenuInflater(context).inflate(R.menu.side_menu, menu)
        layoutManager = LinearLayoutManager(context)
        updateItems()
    }

    fun setItemVisible(itemId: Int, visible: Boolean) {
        menu.findItem(itemId)?.isVisible = visible
        updateItems()
    }

    private fun updateItems() {
        adapter = SideMenuAdapter(context, menu.findItem(R.id.side_menu_items).subMenu!!)
    }
}
