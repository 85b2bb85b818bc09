package dialogs

import androidx.fragment.app.Fragment
import app.extensions.requireBaseActivity

/**
 * Shows message under title (an empty title shows none) with a single OK button, in the hosting
 * BaseActivity.
 */
fun Fragment.presentDefaultDialog(message: String, title: String) {
    requireBaseActivity().showMessageDialog(title.ifEmpty { null }, message)
}

/** Shows message with a single OK button, in the hosting BaseActivity; onOk runs when it is pressed. */
fun Fragment.showAlertDialog(message: String?, onOk: () -> Unit) {
    requireBaseActivity().showMessageDialog(null, message.orEmpty()) { onOk() }
}
