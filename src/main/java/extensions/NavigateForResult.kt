package extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.extensions.navigateUnlessCurrent

/** The key under which a destination opened with navigateForResult leaves its result. */
const val NAVIGATION_RESULT_KEY = "navigationResult"

/**
 * Opens [destination] with [args]; when it leaves a result for this screen (under
 * NAVIGATION_RESULT_KEY in this entry's saved state) [onResult] gets it once, while this view
 * lives.
 */
fun Fragment.navigateForResult(destination: Int, args: Bundle?, onResult: (Any?) -> Unit) {
    val entry = findNavController().currentBackStackEntry
    entry?.savedStateHandle?.getLiveData<Any?>(NAVIGATION_RESULT_KEY)?.observe(viewLifecycleOwner) { result ->
        if (entry.savedStateHandle.contains(NAVIGATION_RESULT_KEY)) {
            entry.savedStateHandle.remove<Any?>(NAVIGATION_RESULT_KEY)
            onResult(result)
        }
    }
    navigateUnlessCurrent(destination, args)
}
