package app.extensions

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * A new, empty JPEG file in the app's cache for the camera to write into, as a content uri the
 * camera app may write (the app's FileProvider).
 */
fun createPictureUri(context: Context): Uri {
    val dir = File(context.cacheDir, "pictures").apply { mkdirs() }
    val file = File.createTempFile("picture_", ".jpg", dir)
    return getFileUri(context, file)
}

/**
 * The display name the content provider gives the uri, else the uri's last path segment, else
 * the current time in milliseconds.
 */
fun getFileName(contentResolver: ContentResolver, uri: Uri): String {
    if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
        contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (index >= 0 && cursor.moveToFirst()) cursor.getString(index)?.let { return it }
        }
    }
    return uri.lastPathSegment ?: System.currentTimeMillis().toString()
}

/** The size in bytes of the uri's content (provider size column, else the file's or stream's length). */
fun getFileSize(contentResolver: ContentResolver, uri: Uri): Long {
    if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
        contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(OpenableColumns.SIZE)
            if (index >= 0 && cursor.moveToFirst() && !cursor.isNull(index)) return cursor.getLong(index)
        }
    }
    if (uri.scheme == ContentResolver.SCHEME_FILE) uri.path?.let { return File(it).length() }
    return contentResolver.openInputStream(uri)?.use { stream -> stream.skip(Long.MAX_VALUE) } ?: 0L
}
