package app.listeners

import app.dependents.ui.DatePickerFragment
import app.dependents.ui.DependentFormListener

/**
 * Work a click hands back to the screen it came from; [kind] selects it. 1: the add-dependent form
 * (DatePickerFragment) opens its birth date step.
 */
class FragmentCallback(private val fragment: Any, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            1 -> {
                val form = fragment as DatePickerFragment
                form.view?.let { DependentFormListener(form, 0).onClick(it) }
            }
        }
    }
}
