package com.zenrador.fismobile.repository.model.registration

/**
 * What the user entered to find their employee record at sign-up.
 */
data class SearchEmployeeParams(
    val firstName: String,
    val lastName: String,
    val birthDate: String,
    val userId: String?,
    val zipCode: String,
    val phoneNumber: String,
    val taxId: String,
    /** The benefits card number, when the user chose to identify with it (first sign-up screen). */
    val cardNumber: String? = null
)
