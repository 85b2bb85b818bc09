package app.bundles

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Bundles for navigation arguments, and the results that a screen hands back to the screen it
 * returns to.
 *
 * A result goes through the fragment result API of the navigation host, under one request key:
 * setNavigationResult stores it, and it reaches the setResultListener of the screen below once
 * that screen is started again, however many screens are popped in between. For example
 * TwoFactorFragment sets {"restartMfaFlow": true} and navigates up; EditProfileFragment, whose
 * listener was set in onCreate, then reads the flag.
 */
object BundleBuilder {

    const val RESULT_KEY = "app.bundles.BundleBuilder.RESULT"

    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    @JvmStatic
    fun setNavigationResult(bundle: Bundle, fragment: Fragment) {
        fragment.parentFragmentManager.setFragmentResult(RESULT_KEY, bundle)
    }

    /**
     * listener gets the request key and the result bundle, while fragment is at least started. A
     * later listener in the same host replaces this one.
     */
    @JvmStatic
    fun setResultListener(fragment: Fragment, listener: (String, Bundle) -> Unit) {
        fragment.parentFragmentManager.setFragmentResultListener(RESULT_KEY, fragment) { key, bundle ->
            listener(key, bundle)
        }
    }

    /**
     * True when any bit of flag is set in flags.
     */
    @JvmStatic
    fun hasFlag(flags: Long, flag: Long): Boolean = flags and flag != 0L
}

/**
 * BundleBuilder.setResultListener for the receiver.
 */
fun Fragment.setResultListener(listener: (String, Bundle) -> Unit) =
    BundleBuilder.setResultListener(this, listener)
