package app.extensions

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * This bitmap as a Base64 JPEG (quality 80), scaled down first so that neither side is longer
 * than 4192 pixels; null for a recycled bitmap. A scaled-down copy replaces (and recycles) the
 * original.
 */
fun Bitmap.getEncodedString(): String? {
    if (isRecycled) {
        return null
    }
    val maxSize = 4192
    val bitmap = if (width <= maxSize && height <= maxSize) {
        this
    } else {
        val ratio = maxSize.toDouble() / maxOf(width, height)
        Bitmap.createScaledBitmap(this, (width * ratio).toInt(), (height * ratio).toInt(), true).also {
            if (it != this) recycle()
        }
    }
    return ByteArrayOutputStream().use { out ->
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
        Base64.encodeToString(out.toByteArray(), Base64.DEFAULT)
    }
}
