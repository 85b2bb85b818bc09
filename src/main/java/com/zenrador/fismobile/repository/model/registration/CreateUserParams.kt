package com.zenrador.fismobile.repository.model.registration

import com.zenrador.fismobile.repository.model.common.AnalyzeParams

/**
 * Everything sent to create the user at the end of sign-up.
 */
data class CreateUserParams(
    val analyzeParams: AnalyzeParams,
    val employeeId: String?,
    val firstName: String,
    val lastName: String,
    val birthDate: String,
    val email: String,
    val zipCode: String,
    val phone: String,
    val password: String,
    val login: String
)
