package com.zenrador.fismobile.api.model

/**
 * A dependent's profile as the add-beneficiary form fills itself from it.
 */
data class ApiDependentProfileResponse(
    val firstName: String?,
    val lastName: String?,
    val relationship: Int?,
    val dependentSSN: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val city: String?,
    val state: String?,
    val zip: String?,
    val birthDate: String?
)
