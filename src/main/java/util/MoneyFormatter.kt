package util

import app.format.NumberFormats
import java.text.NumberFormat

/**
 * The amount format of the repayment screens: NumberFormats' US currency format ("$1,234.50").
 */
object MoneyFormatter {
    val currency: NumberFormat
        get() = NumberFormats.currencyFormat
}
