/*
 * Whether the participant is opted in to or out of auto payment.
 */
package com.zenrador.fismobile.repository.model.account

enum class AutoPaymentType {
    OPT_IN,
    OPT_OUT
}
