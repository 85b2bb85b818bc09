package com.zenrador.fismobile.repository.model.contributions

/**
 * The tax year a contribution counts for; [value] is sent as the contribution type.
 * The code of CURRENT_YEAR is not known from the callers; 0 is a placeholder.
 */
enum class PendingContributionYearEnumeration(val value: Int) {
    CURRENT_YEAR(0)
}
