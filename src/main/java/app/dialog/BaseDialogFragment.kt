/*
 * Gives every subclass a frameless full-screen dialog window. onCreate sets the FullScreenDialog
 * style, and onStart, once the dialog exists, sets the window background to a bitmap from
 * DialogBackdrop.capture built from the activity's window bounds and content view. Both methods
 * are final, so subclasses cannot change this setup.
 */
package app.dialog

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.flex.fismobile.R

abstract class BaseDialogFragment : DialogFragment() {

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog)
    }

    final override fun onStart() {
        super.onStart()
        val dialog: Window? = this.dialog?.window
        val activity = getActivity()
        // If the dialog window or the activity is missing, the window keeps its default background
        // and layout.
        if(dialog != null && activity != null) {
            val windowBounds = activity.windowManager.currentWindowMetrics.bounds
            val resources = resources
            val rootView = activity.findViewById<View>(android.R.id.content)
            val backgroundBitmap = DialogBackdrop.capture(
                activity,
                windowBounds,
                rootView
            )
            dialog.setBackgroundDrawable(
                BitmapDrawable(
                    resources,
                    backgroundBitmap
                )
            )
            dialog.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
