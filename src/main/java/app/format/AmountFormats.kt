/*
 * Amounts and dates as the account pages show them: amounts in dollars ("$1,234.50", negative
 * "-$1,234.50") and dates as MM/dd/yyyy.
 */
package app.format

import app.common.DateFormats
import java.util.Date

fun Number.formatBigDecimal(): String = NumberFormats.currencyFormat.format(this)

fun Double.formatCurrency(): String = NumberFormats.currencyFormat.format(this)

fun formatAmountText(amount: Double): String = amount.formatCurrency()

fun Date.formatShortDate(): String = DateFormats.format(this)
