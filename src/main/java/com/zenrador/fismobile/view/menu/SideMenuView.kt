/*
 * The side drawer menu of the signed-in shell. Its items are child views whose ids are the menu
 * destinations (R.id.faq_fragment, R.id.menu_shop, ...). setItemVisible shows or hides the item
 * with that id and remembers the choice, so an item added later takes the last visibility set
 * for its id.
 */
package com.zenrador.fismobile.view.menu

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class SideMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val itemVisibility = HashMap<Int, Boolean>()

    init {
        orientation = VERTICAL
    }

    fun setItemVisible(itemId: Int, visible: Boolean) {
        itemVisibility[itemId] = visible
        findViewById<View?>(itemId)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun isItemVisible(itemId: Int): Boolean = itemVisibility[itemId] ?: true

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        itemVisibility[child.id]?.let { child.visibility = if (it) View.VISIBLE else View.GONE }
    }
}
