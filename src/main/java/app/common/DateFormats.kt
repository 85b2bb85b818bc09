package app.common

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's date formats in one place: the server's dates are "yyyy-MM-dd" (a birth date sent
 * with a request, dates read from a response), and dates are shown to the user as "MM/dd/yyyy".
 * The callers name this object under several packages; this is the one they point at.
 */
object DateFormats {

    /** The server's date form: 2001-02-03. */
    const val API_PATTERN = "yyyy-MM-dd"

    /** The form a date is shown in: 02/03/2001. */
    const val DISPLAY_PATTERN = "MM/dd/yyyy"

    /** Formats and parses the server's dates (a birth date in a request). */
    @JvmField
    val dateFormat = SimpleDateFormat(API_PATTERN, Locale.US)

    /** Formats a date for the screen. */
    @JvmField
    val formatter = SimpleDateFormat(DISPLAY_PATTERN, Locale.US)

    /** Formats a LocalDate for the screen. */
    @JvmField
    val displayFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(DISPLAY_PATTERN, Locale.US)

    /** A date as shown on the screen; null gives "". */
    @JvmStatic
    fun format(date: Date?): String = date?.let { formatter.format(it) } ?: ""

    /**
     * A server date ("2001-02-03", anything after the date itself is ignored); null when the text
     * is null or does not start with such a date.
     */
    @JvmStatic
    fun parse(text: String?): Date? =
        text?.let {
            try {
                dateFormat.parse(it)
            } catch (e: ParseException) {
                null
            }
        }

    /** The day of the date in the device's time zone. */
    @JvmStatic
    fun toLocalDate(date: Date): LocalDate = DateTimeUtils.toInstant(date).atZone(ZoneId.systemDefault()).toLocalDate()

    /** Same as [toLocalDate]. */
    @JvmStatic
    fun fromDate(date: Date): LocalDate = toLocalDate(date)

    /** A day as shown on the screen; null gives "". */
    @JvmStatic
    fun formatDisplayDate(date: LocalDate?): String = date?.let { displayFormatter.format(it) } ?: ""

    /** The day of a server date, or null when the text is not one. */
    @JvmStatic
    fun parseDate(text: String?): LocalDate? = parse(text)?.let { toLocalDate(it) }
}
