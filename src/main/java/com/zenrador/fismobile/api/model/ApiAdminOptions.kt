package com.zenrador.fismobile.api.model

/**
 * The registration options of the user's administrator; tpaOption holds the option bits.
 */
data class ApiAdminOptions(
    val tpaOption: Long?
)
