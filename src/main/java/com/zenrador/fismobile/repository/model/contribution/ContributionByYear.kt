/*
 * Parcelable per-year summary of contribution totals, catch-up amount and both family and single
 * IRS limits, plus an isSingle flag; the companion factory builds a zeroed placeholder.
 */
package com.zenrador.fismobile.repository.model.contribution

import android.os.Parcelable
import org.threeten.bp.Year
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContributionByYear(
    val year: Int,
    val yourContributions: Double,
    val employerContributions: Double,
    val currentYearContributions: Double,
    val familyIRSLimit: Double,
    val singleIRSLimit: Double,
    val isSingle: Boolean,
    val totalContributionsYTD: Double,
    val currYrCatchUpContribution: Double
) : Parcelable {

    companion object {
        // Defaults to the current year
        fun createEmptyObject(year: Int = Year.now().value): ContributionByYear {
            // Sets every amount to 0.0 and isSingle to true, so an empty year reads as single
            // coverage with no contributions and no limits.
            return ContributionByYear(
                year, 0.0, 0.0,
                0.0, 0.0, 0.0,
                true, 0.0, 0.0
            )
        }
    }
}
