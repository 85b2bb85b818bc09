package app.formatting

import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

/**
 * The date format filter items show a chosen date in, e.g. 03/15/2021.
 */
object DateFormatter {

    @JvmField
    val displayFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US)
}
