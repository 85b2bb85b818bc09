package app.callbacks

/**
 * The button listener of the base activity's attempts dialog (its only button is OK): it hands the
 * index of the tapped button to the callback, when there is one.
 */
class AttemptsDialogListener(private val callback: ((Int) -> Unit)?) : (Int) -> Unit {
    override fun invoke(index: Int) {
        callback?.invoke(index)
    }
}
