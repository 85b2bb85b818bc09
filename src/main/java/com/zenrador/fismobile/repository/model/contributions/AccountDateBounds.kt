package com.zenrador.fismobile.repository.model.contributions

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * Dates between which contributions can be made for the current and the previous tax year.
 */
data class AccountDateBounds(
    val currentYearRange: ClosedRange<LocalDate>?,
    val prevYearRange: ClosedRange<LocalDate>?,
    val earliestContributionDate: LocalDateTime?
)
