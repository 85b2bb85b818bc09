/*
 * Indents the children of a side-menu group under the group's title.
 */
package sidemenu

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SideMenuItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val indent = (16 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = indent
    }
}
