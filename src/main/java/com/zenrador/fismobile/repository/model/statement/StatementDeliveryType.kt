package com.zenrador.fismobile.repository.model.statement

/**
 * Statement delivery type. stringCode is the code the delivery option service sends and takes
 * back (upper case, word characters only); UNKNOWN has none.
 */
enum class StatementDeliveryType(val stringCode: String?) {
    ELECTRONIC("ELECTRONIC"),
    ELECTRONIC_AND_MAIL("ELECTRONICANDMAIL"),
    UNKNOWN(null);

    companion object {
        fun fromString(code: String?): StatementDeliveryType =
            values().firstOrNull { it.stringCode != null && it.stringCode == code } ?: UNKNOWN
    }
}
