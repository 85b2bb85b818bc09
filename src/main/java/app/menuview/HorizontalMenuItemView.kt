/*
 * Inflates a menu item holding an icon and a title into this LinearLayout and exposes setters for
 * both. The icon's layout params depend on largeIcon: the large layout applies the large height
 * dimension, the regular one applies a bottom margin, and applyIconLayout writes the change back
 * to the icon.
 */
package app.menuview

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.flex.fismobile.R

/**
 * A view that represents the layout for a horizontal menu item.
 */

class HorizontalMenuItemView
constructor(context: Context)
    : LinearLayout(context, null, 0, 0)
{

    private val title: TextView
    private val icon: ImageView
    private val defaultIconHeight: Int
    private val defaultIconBottomMargin: Int

    /*
     * Whether the icon uses the large layout.
     */
    private var largeIcon = false

    init {
        LayoutInflater.from(context).inflate(R.layout.view_horizontal_menu_item, this)

        title = findViewById(R.id.cards_action_text)
        icon = findViewById(R.id.cards_action_image)

        val initialLp = icon.layoutParams as LayoutParams
        defaultIconHeight = initialLp.height
        defaultIconBottomMargin = initialLp.bottomMargin
    }

    private fun applyIconLayout() {
        val lp = icon.layoutParams as LayoutParams

        val res = resources
        if (largeIcon) {
            lp.height = res.getDimension(R.dimen.horizontal_menu_item_icon_height_large).toInt()
            lp.bottomMargin = defaultIconBottomMargin
        } else {
            lp.height = defaultIconHeight
            lp.bottomMargin = res.getDimension(R.dimen.horizontal_menu_item_icon_margin).toInt()
        }

        // Reassigning the params is what makes the view pick up the changed size and margin.
        icon.layoutParams = lp
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        applyIconLayout()
    }

    /**
     * Sets the icon on the view.
     */
    fun setIcon(resId: Int) {
        icon.setImageResource(resId)
    }

    /**
     * Switches the icon between the large and the regular layout.
     */
    fun setLargeIcon(value: Boolean) {
        // Set before applyIconLayout, which reads it.
        largeIcon = value

        applyIconLayout()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Only accept a listener while the item is clickable.
        if (isClickable) {
            // A listener passed while the item is not clickable is dropped rather than stored.
            super.setOnClickListener(l)
        }
    }

    /**
     * Sets the title of the menu item.
     */
    fun setTitle(resId: Int) {
        val text = resources.getString(resId)
        title.text = text
    }
}
