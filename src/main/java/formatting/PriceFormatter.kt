/*
 * Formats prices of the prescription savings screen as US dollars ("$1,234.50").
 */
package formatting

import app.format.NumberFormats
import java.text.NumberFormat

object PriceFormatter {

    @JvmField
    val formatter: NumberFormat = NumberFormats.currencyFormat

    @JvmStatic
    fun format(price: Double): String = formatter.format(price)
}
