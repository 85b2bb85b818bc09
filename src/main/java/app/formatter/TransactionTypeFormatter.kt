package app.formatter

import com.zenrador.fismobile.repository.model.transaction.TransactionType

/**
 * Display text of a transaction type. Short is the bare type, as a filter option shows it
 * ("Card"); otherwise the word "transaction" follows ("Card transaction").
 */
object TransactionTypeFormatter {

    @JvmStatic
    fun format(type: TransactionType, short: Boolean): String {
        val name = when (type) {
            TransactionType.CARD -> "Card"
        }
        return if (short) name else "$name transaction"
    }
}
