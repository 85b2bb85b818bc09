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
    val taxId: String
)
