package com.zenrador.fismobile.repository.model.taxForm

/**
 * Tax form delivery type. intCode is the code the delivery option service sends and takes back;
 * any other code reads as UNKNOWN.
 */
enum class TaxFormType(val intCode: Int) {
    EMAIL(1),
    PAPER(2),
    UNKNOWN(0);

    companion object {
        fun fromInt(code: Int): TaxFormType =
            values().firstOrNull { it != UNKNOWN && it.intCode == code } ?: UNKNOWN
    }
}
