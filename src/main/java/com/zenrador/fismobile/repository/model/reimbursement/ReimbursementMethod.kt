/*
 * Reimbursement method values: card, direct deposit, or the UNSPECIFIED placeholder.
 */
package com.zenrador.fismobile.repository.model.reimbursement

enum class ReimbursementMethod {
    UNSPECIFIED,
    CARD,
    DIRECT_DEPOSIT
}
