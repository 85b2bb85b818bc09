package com.zenrador.fismobile.api.model

/**
 * Body of the create-user request that ends sign-up.
 */
data class ApiCreateUserParams(
    val analyzeParams: ApiAnalyzeParams?,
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
