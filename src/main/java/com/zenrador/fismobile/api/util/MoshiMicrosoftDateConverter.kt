package com.zenrador.fismobile.api.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeParseException

/**
 * Moshi adapter for java.util.Date. Reads the Microsoft JSON form "/Date(1700000000000)/" (an
 * optional "+hhmm" offset after the milliseconds does not change the instant), a number of
 * milliseconds, and ISO-8601 text: with an offset or "Z", without one (device time zone), or a
 * plain date (its start in the device time zone). Writes ISO-8601 in UTC, e.g.
 * "2024-03-01T05:00:00Z".
 */
class MoshiMicrosoftDateConverter : JsonAdapter<Date>() {

    override fun fromJson(reader: JsonReader): Date? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        if (reader.peek() == JsonReader.Token.NUMBER) return Date(reader.nextLong())
        val text = reader.nextString().trim()
        return parse(text) ?: throw JsonDataException("Not a date: \"$text\" at ${reader.path}")
    }

    override fun toJson(writer: JsonWriter, value: Date?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.value(DateTimeUtils.toInstant(value).toString())
        }
    }

    companion object {
        /** Year-month-day in the device time zone, as the API takes dates in requests. */
        @JvmField
        val YYYY_MM_DD_FORMATTER = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        private val MICROSOFT_DATE = Regex("""/?Date\((-?\d+)([+-]\d{4})?\)/?""")

        @JvmStatic
        fun parse(text: String): Date? {
            MICROSOFT_DATE.matchEntire(text)?.let { return Date(it.groupValues[1].toLong()) }
            val zone = ZoneId.systemDefault()
            val instant = try {
                OffsetDateTime.parse(text).toInstant()
            } catch (e: DateTimeParseException) {
                try {
                    LocalDateTime.parse(text).atZone(zone).toInstant()
                } catch (e: DateTimeParseException) {
                    try {
                        LocalDate.parse(text).atStartOfDay(zone).toInstant()
                    } catch (e: DateTimeParseException) {
                        return null
                    }
                }
            }
            return DateTimeUtils.toDate(instant)
        }
    }
}
