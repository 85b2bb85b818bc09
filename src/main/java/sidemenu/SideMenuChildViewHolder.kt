/*
 * A side-menu group without an icon (view_side_menu_child): its title over the list of its
 * children, which SideMenuAdapter builds from the group's sub menu.
 */
package sidemenu

import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.SideMenuAdapter
import com.flex.fismobile.R

class SideMenuChildViewHolder(view: View) : SideMenuViewHolder(view) {

    override fun bind(item: MenuItem) {
        itemView.findViewById<TextView>(R.id.side_menu_group_title).text = item.title
        item.subMenu?.let {
            itemView.findViewById<RecyclerView>(R.id.side_menu_group_children).adapter =
                SideMenuAdapter(itemView.context, it)
        }
    }
}
