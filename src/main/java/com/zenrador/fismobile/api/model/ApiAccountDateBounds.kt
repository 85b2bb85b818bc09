package com.zenrador.fismobile.api.model

/**
 * Dates between which contributions can be made for the current and the previous tax year. The
 * dates are ISO dates (yyyy-MM-dd), earliestContributionDate an ISO date-time
 * (yyyy-MM-ddTHH:mm:ss); a missing end leaves its range out.
 */
data class ApiAccountDateBounds(
    val currentYearStart: String?,
    val currentYearEnd: String?,
    val prevYearStart: String?,
    val prevYearEnd: String?,
    val earliestContributionDate: String?
)
