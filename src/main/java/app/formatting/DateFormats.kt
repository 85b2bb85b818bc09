package app.formatting

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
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
}
