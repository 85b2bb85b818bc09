/*
 * A side-menu item with an icon (view_side_menu_icon_item). A tap opens the item's destination
 * once the drawer has closed; a shop row (no destination) opens its shop as home's and the
 * accounts' bubbles do; any other item that is no destination of the graph does nothing.
 * kind is the holder kind SideMenuAdapter gives (1, the side-menu item).
 */
package sidemenu

import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.extensions.findActivity
import com.flex.fismobile.R
import com.zenrador.fismobile.activity.ActivityMain

class SideMenuIconViewHolder(view: View, val kind: Int) : SideMenuViewHolder(view) {

    override fun bind(item: MenuItem) {
        itemView.findViewById<ImageView>(R.id.side_menu_item_icon).setImageDrawable(item.icon)
        itemView.findViewById<TextView>(R.id.side_menu_item_title).text = item.title
        itemView.setOnClickListener {
            val activity = itemView.findActivity() as? ActivityMain ?: return@setOnClickListener
            when (item.itemId) {
                R.id.hsa_store -> activity.openHsaStore(activity.getString(R.string.utm_accounts))
                R.id.fsa_store -> activity.showHsaShopDialog(activity.getString(R.string.utm_accounts))
                R.id.wealthcare_store -> activity.openWealthcareShop(null)
            }
            if (activity.navController.graph.findNode(item.itemId) != null) {
                activity.navigateAfterDrawerClose(item.itemId)
            }
        }
    }
}
