package app.callbacks

/**
 * The button listener of the base activity's error dialog: it hands the index of the tapped button
 * to the caller's callback, when there is one.
 */
class ErrorDialogListener(private val callback: ((Int) -> Unit)?) : (Int) -> Unit {
    override fun invoke(index: Int) {
        callback?.invoke(index)
    }
}
