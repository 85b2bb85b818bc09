/*
 * A row of the side menu (SideMenuAdapter's third mode): it shows one menu item.
 */
package sidemenu

import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class SideMenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: MenuItem)
}
