package common

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.dialog.AlertDialogFragment
import app.extensions.requireBaseActivity

/**
 * Shows a dialog with the message, the title and one button per entry of buttons; onButtonClick
 * gets the index of the button pressed.
 */
fun Fragment.showChoiceDialog(
    @StringRes message: Int,
    @StringRes title: Int,
    buttons: IntArray,
    onButtonClick: (Int) -> Unit
) {
    requireBaseActivity().showFragmentDialog(
        AlertDialogFragment.Factory.newInstance(
            getString(message),
            getString(title),
            buttons.map { getString(it) }.toTypedArray(),
            onActionSelected = onButtonClick
        ),
        true
    )
}

/**
 * Shows a dialog with the message, the title and an OK button, which calls onButtonClick.
 */
fun Fragment.showMessageDialog(
    @StringRes message: Int,
    @StringRes title: Int,
    onButtonClick: (Int) -> Unit = {}
) = showChoiceDialog(message, title, intArrayOf(com.flex.fismobile.R.string.ok), onButtonClick)
