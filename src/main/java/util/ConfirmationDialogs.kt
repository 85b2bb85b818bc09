package util

import androidx.fragment.app.Fragment
import app.dialog.AlertDialogFragment
import app.extensions.requireBaseActivity

/**
 * Asks [fragment]'s activity to show a dialog with [title], [message] and one button per entry of
 * [buttons] (string resources, in order); the index of the tapped button goes to
 * [onDismissListener].
 */
fun showConfirmationDialog(
    fragment: Fragment,
    message: Int,
    title: Int,
    buttons: IntArray,
    onDismissListener: (Int) -> Any?
) {
    val dialog = AlertDialogFragment.newInstance(
        fragment.getString(message),
        fragment.getString(title),
        buttons.map { fragment.getString(it) }.toTypedArray(),
        onActionSelected = { index -> onDismissListener(index) }
    )
    fragment.requireBaseActivity().showFragmentDialog(dialog, true)
}

/** A mutable list holding just [item], for lists that are later replaced or added to. */
fun <T> singleItemListOf(item: T): MutableList<T> = mutableListOf(item)
