package app.format

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * Shared formats for amounts. currencyFormat gives "$1,234.50"; numericFormat gives the same
 * grouping and two decimals without the symbol, "1,234.50".
 */
object NumberFormats {
    @JvmField
    val currencyFormat: NumberFormat = NumberFormat.getCurrencyInstance(Locale.US)

    @JvmField
    val numericFormat: NumberFormat = DecimalFormat("#,##0.00")
}
