/*
 * Snapshots of views, drawn into a bitmap (the account menu uses one of its pager as the
 * background of the overlay behind the expanded menu).
 */
package imaging

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

/**
 * Draws the part [rect] of [view] into a new bitmap of the rect's size (at least 1 x 1, so a view
 * not laid out yet gives an empty bitmap instead of an error).
 */
fun captureBitmap(context: Context, rect: Rect, view: View): Bitmap {
    val bitmap = Bitmap.createBitmap(
        rect.width().coerceAtLeast(1),
        rect.height().coerceAtLeast(1),
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    canvas.translate(-rect.left.toFloat(), -rect.top.toFloat())
    view.draw(canvas)
    return bitmap
}
