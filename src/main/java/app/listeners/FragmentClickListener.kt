package app.listeners

import android.view.View

/**
 * A click on a screen's view; [kind] selects the view. 9: the add-dependent form's date of
 * birth / SSN row, which runs [callback].
 */
class FragmentClickListener(private val fragment: Any, private val kind: Int, private val callback: () -> Unit) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            9 -> callback()
        }
    }
}
