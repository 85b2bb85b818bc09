package app.measurement

import androidx.fragment.app.Fragment

/**
 * Shows the app's one-button (OK) dialog with the message (and a title when given); the OK
 * button runs onOkClickAction.
 */
fun Fragment.showDefaultDialog(message: String, title: String? = null, onOkClickAction: (() -> Unit)? = null) {
    AppUtils.showOkDialog(this, title, message, false, onOkClickAction?.let { action -> { _: Int -> action() } })
}

/** The same dialog; the listener is given the index of the button chosen (0 for OK). */
fun Fragment.showDefaultDialog(message: String, title: String?, onResult: Function1<Int, Any?>) {
    AppUtils.showOkDialog(this, title, message, false, onResult)
}
