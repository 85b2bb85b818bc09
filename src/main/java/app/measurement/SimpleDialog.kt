/*
 * A dialog with a message, an optional title and an OK button, shown from a fragment.
 */
package app.measurement

import androidx.fragment.app.Fragment

fun Fragment.showSimpleDialog(message: String?, title: String? = null) = AppUtils.showSimpleDialog(this, title, message, 0)
