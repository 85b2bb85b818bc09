package app.listeners

import android.view.View
import app.dialog.FilterListDialog

/**
 * A tap on a value of a list dialog; [kind] selects the list. 10: a row of FilterListDialog,
 * which picks [value] (its selectedValue) and closes the dialog.
 */
class ValueClickListener(private val target: Any, private val kind: Int, private val value: String) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            10 -> {
                val adapter = target as FilterListDialog.ItemAdapter
                adapter.selectedValue.value = value
                adapter.currentDialog.dismiss()
            }
        }
    }
}
