package app.formatting

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale
import java.util.Date

/**
 * Conversions between java.util.Date and the calendar dates the filter items show.
 */
object DateFormats {

    /**
     * The calendar day of [date] in the device's time zone.
     */
    @JvmStatic
    fun fromDate(date: Date): LocalDate = DateTimeUtils.toInstant(date).atZone(ZoneId.systemDefault()).toLocalDate()

    /** The calendar day of [date] (fromDate under the name the transactions list uses). */
    @JvmStatic
    fun toCalendarDate(date: Date): LocalDate = fromDate(date)

    /** The date heading a transaction's details, e.g. "February 10, 2026". */
    val headerDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US)

    /** A date in a details row, e.g. "02/10/2026". */
    val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US)
}

/** The calendar day of this date in the device's time zone. */
fun Date.toCalendarDate(): LocalDate = DateFormats.fromDate(this)
