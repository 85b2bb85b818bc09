package app.format

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The date format of detail rows, e.g. 03/15/2021. A null date formats to null.
 */
object DateFormatter {

    @JvmField
    val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)

    @JvmStatic
    fun format(date: Date?): String? = date?.let { synchronized(dateFormat) { dateFormat.format(it) } }

    @JvmStatic
    fun formatDate(date: Date?): String? = format(date)
}
