/*
 * Dates of the forms as text: a server date ("2001-02-03") read into a Date, and a Date shown as
 * the screens show dates (MM/dd/yyyy), both through app.common.DateFormats.
 */
package p2

import app.common.DateFormats
import java.util.Date

/** The server date this text starts with; null for null or text that is no such date. */
fun String?.parseDate(): Date? = DateFormats.parse(this)

/** The date as the screens show it, e.g. 09/03/1983. */
fun Date.formatDate(): String = DateFormats.format(this)
