/*
 * Moshi adapters for LocalDate, LocalDateTime, BigDecimal and CharSequence. Each reads a JSON null
 * as null and otherwise takes the token's text with nextString, which also accepts a JSON number.
 * The date and decimal adapters trim that text, parse it, and turn a parse failure into
 * JsonDataException with the JSON path. Writing gives null or the value's ISO text, number or
 * string.
 */
package com.zenrador.fismobile.api.util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.math.BigDecimal
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeParseException

/** ISO-8601 dates ("2024-03-01"); a date-time is read as its date part. */
class LocalDateJsonAdapter : JsonAdapter<LocalDate>() {
    /**
     * Parsing "2024-03-01T10:15:30Z" gives 2024-03-01, because only the text before 'T' is parsed;
     * text without a 'T' is parsed whole.
     */
    override fun fromJson(reader: JsonReader): LocalDate? {
        // nextNull consumes the null token; returning without consuming it would leave the reader
        // on that token.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        // Trimming lets " 2024-03-01 " parse as well.
        val text = reader.nextString().trim()
        return try {
            LocalDate.parse(text.substringBefore('T'))
        } catch (e: DateTimeParseException) {
            // The parse error becomes Moshi's data error, carrying the original text and the path.
            throw JsonDataException("Not a date: \"$text\" at ${reader.path}")
        }
    }

    override fun toJson(writer: JsonWriter, value: LocalDate?) {
        // LocalDate.toString is the ISO form, such as 2024-03-01, which fromJson reads back.
        if (value == null) writer.nullValue() else writer.value(value.toString())
    }
}

/** ISO-8601 local date-times ("2024-03-01T10:15:30"); an offset is dropped, a plain date is its start. */
class LocalDateTimeJsonAdapter : JsonAdapter<LocalDateTime>() {
    override fun fromJson(reader: JsonReader): LocalDateTime? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        val text = reader.nextString().trim()
        return try {
            // The plain local form is tried first, for example "2024-03-01T10:15:30".
            LocalDateTime.parse(text)
        } catch (e: DateTimeParseException) {
            try {
                // With an offset, the clock time is kept and the offset dropped:
                // "2024-03-01T10:15:30+02:00" becomes 10:15:30, with no zone conversion.
                OffsetDateTime.parse(text).toLocalDateTime()
            } catch (e: DateTimeParseException) {
                try {
                    // A plain date becomes midnight: "2024-03-01" gives 2024-03-01T00:00.
                    LocalDate.parse(text).atStartOfDay()
                } catch (e: DateTimeParseException) {
                    // This is reached only after all three forms fail to parse.
                    throw JsonDataException("Not a date-time: \"$text\" at ${reader.path}")
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: LocalDateTime?) {
        // toString leaves out zero seconds, so 10:15:00 is written as "2024-03-01T10:15";
        // LocalDateTime.parse accepts that form.
        if (value == null) writer.nullValue() else writer.value(value.toString())
    }
}

/** Decimal amounts, read from a JSON number or string without going through double. */
class BigDecimalJsonAdapter : JsonAdapter<BigDecimal>() {
    override fun fromJson(reader: JsonReader): BigDecimal? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        // For the number token 12.50, nextString returns its literal text, so the value keeps its
        // scale with no double in between.
        val text = reader.nextString().trim()
        return try {
            BigDecimal(text)
        } catch (e: NumberFormatException) {
            // Text such as "abc" or "" fails the BigDecimal constructor and is reported with the
            // JSON path.
            throw JsonDataException("Not a number: \"$text\" at ${reader.path}")
        }
    }

    override fun toJson(writer: JsonWriter, value: BigDecimal?) {
        // The decimal is written as a JSON number, not as a quoted string.
        if (value == null) writer.nullValue() else writer.value(value)
    }
}

/** Text fields that models keep as CharSequence (e.g. DisplayableField) travel as JSON strings. */
class CharSequenceJsonAdapter : JsonAdapter<CharSequence>() {
    /**
     * Unlike the other adapters, this one neither trims nor validates; a number token comes back
     * as its text.
     */
    override fun fromJson(reader: JsonReader): CharSequence? =
        if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else reader.nextString()

    override fun toJson(writer: JsonWriter, value: CharSequence?) {
        // toString turns any CharSequence, styled or not, into a plain JSON string.
        if (value == null) writer.nullValue() else writer.value(value.toString())
    }
}
