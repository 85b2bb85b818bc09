package com.zenrador.fismobile.repository.model.account

/**
 * Beneficiary type codes as the API takes them (1 is primary).
 */
enum class BeneficiaryTypeCode(val type: Int) {
    PRIMARY(1),
    CONTIGENT(2)
}
