package com.zenrador.fismobile.repository.model.transaction

/**
 * Status of an FX claim; NONE when the transaction is not one.
 */
enum class FXClaimStatusEnum {
    NONE,
    ELIGIBLE_FOR_REIMBURSEMENT,
    APPROVED,
    PARTIALLY_APPROVED,
    REVERSED,
    APPLIED_TO_DEDUCTIBLE,
    PAID,
    OVERPAID,
    PARTIALLY_PAID,
    DENIED
}
