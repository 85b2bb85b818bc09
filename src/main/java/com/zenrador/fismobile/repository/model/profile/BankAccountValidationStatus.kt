package com.zenrador.fismobile.repository.model.profile

/**
 * Validation state of the bank account on file.
 */
enum class BankAccountValidationStatus {
    ACTIVE,
    PENDING_VALIDATION,
    VALIDATION_REQUIRED,
    VALIDATION_FAILED
}
