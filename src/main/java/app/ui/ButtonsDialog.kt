package app.ui

import androidx.fragment.app.Fragment
import app.dialog.AlertDialogFragment
import app.extensions.requireBaseActivity

/**
 * Shows the app's dialog with [message] (and [title] when given) and one button a label; the
 * index of the button chosen goes to [onActionSelected].
 */
fun Fragment.showButtonsDialog(message: String?, title: String?, actions: Array<String>, onActionSelected: (Int) -> Unit) {
    requireBaseActivity().showDialog(AlertDialogFragment.newInstance(message, title, actions, onActionSelected = onActionSelected), true)
}
