package clicks

import android.view.View
import app.extensions.Selectable
import app.profile.ui.AccountViewHolder

/**
 * A tap on a row of a list; [kind] selects the list. 18: a row of the add-dependent accounts list
 * (DependentAccountAdapter), which toggles the row's check box (its listener records the choice).
 */
class ItemClickDispatcher(private val item: Any?, private val kind: Int, private val holder: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            18 -> {
                val row = holder as AccountViewHolder
                row.binding.selectCheckBox.isChecked = !(item as Selectable<*>).selected
            }
        }
    }
}
