package com.zenrador.fismobile.repository.model.signup

/**
 * The employee found by a sign-up search, with the contact details a verification code can be
 * sent to.
 */
data class SearchEmployeeResponse(
    val employerId: String?,
    val employeeId: String?,
    val email: String?,
    val mobileNumber: String,
    val phone: String,
    val hasContactInfo: Boolean,
    val hasAlternateContact: Boolean,
    val empeOtpViaSMSOnly: Boolean
)
