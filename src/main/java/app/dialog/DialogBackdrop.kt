package app.dialog

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.View

/**
 * What a full-screen dialog shows behind its content: the screen as it was when the dialog opened,
 * dimmed, so the dialog reads as lying over it.
 */
object DialogBackdrop {

    private const val DIM_COLOR = 0x80000000.toInt()

    /**
     * Draws rootView into a bitmap the size of the window bounds and dims it. A view not laid out
     * yet leaves the bitmap plain dim.
     */
    @JvmStatic
    fun capture(activity: Activity, windowBounds: Rect, rootView: View?): Bitmap {
        val width = windowBounds.width().coerceAtLeast(1)
        val height = windowBounds.height().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.TRANSPARENT)
        if (rootView != null && rootView.width > 0 && rootView.height > 0) {
            rootView.draw(canvas)
        }
        canvas.drawColor(DIM_COLOR)
        return bitmap
    }
}
