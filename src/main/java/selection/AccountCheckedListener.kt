package selection

import android.widget.CompoundButton
import app.extensions.Selectable
import app.profile.ui.AccountViewHolder

/**
 * A check box of a list item; [kind] selects the list. 2: an account of the add-dependent accounts
 * list (DependentAccountAdapter): the account is chosen or not, and the holder's listener is told
 * that the choice changed.
 */
class AccountCheckedListener(private val item: Any?, private val kind: Int, private val holder: Any?) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            2 -> {
                (item as Selectable<*>).selected = isChecked
                (holder as AccountViewHolder).selectionChangedListener.invoke()
            }
        }
    }
}
