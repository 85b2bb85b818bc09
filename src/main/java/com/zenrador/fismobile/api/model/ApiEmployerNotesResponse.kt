package com.zenrador.fismobile.api.model

/**
 * The employer's notes shown to an employee at sign-up.
 */
data class ApiEmployerNotesResponse(
    val notes: String?
)
