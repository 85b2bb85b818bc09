package app.formatting

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

/**
 * The dollar format filter items show an amount in, e.g. $1,234.50.
 */
object CurrencyFormatter {

    @JvmField
    val symbols: DecimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.US)

    @JvmField
    val currencyFormat: NumberFormat = DecimalFormat("$#,##0.00", symbols)

    /** An amount in the dollar format; a null amount gives null. */
    @JvmStatic
    fun format(amount: Double?): String? = amount?.let { synchronized(currencyFormat) { currencyFormat.format(it) } }
}
