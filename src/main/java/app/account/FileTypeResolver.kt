package app.account

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/**
 * Tells the receipt file type of a content type, and whether a picked file is larger than the
 * server takes.
 */
object FileTypeResolver {

    /** The largest receipt file the server takes, in bytes. */
    const val MAX_FILE_SIZE = 10L * 1024 * 1024

    /**
     * The type of a content type such as "image/png" or "application/pdf", from its subtype;
     * Word and Excel files are known by their well-known content types. Null when unknown.
     */
    @JvmStatic
    fun resolve(context: Context, contentType: String?): ImageType? {
        val type = contentType?.lowercase() ?: return null
        return when {
            type == "application/msword" -> ImageType.DOC
            type.endsWith("wordprocessingml.document") -> ImageType.DOCX
            type == "application/vnd.ms-excel" -> ImageType.XLS
            type.endsWith("spreadsheetml.sheet") -> ImageType.XLSX
            type.endsWith("excel") -> ImageType.EXCEL
            else -> {
                val subtype = type.substringAfter('/')
                ImageType.values().firstOrNull { it.name.lowercase() == subtype }
            }
        }
    }

    /** True when the file behind uri is larger than MAX_FILE_SIZE; an unknown size is not. */
    @JvmStatic
    fun exceedsSizeLimit(context: Context, uri: Uri): Boolean {
        val size = context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        }
        return size != null && size > MAX_FILE_SIZE
    }
}
