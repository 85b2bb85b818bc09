/*
 * Turns the contributions service's api models into repository models: contribution lists get
 * their dates parsed to LocalDate, and the account's date bounds become current-year and
 * previous-year ranges plus an optional earliest contribution time. A new contribution goes
 * straight to the gateway without conversion. Reads and the submit use separate services and keep
 * no state, so they can be called in any order.
 */
package app.provider

import com.zenrador.fismobile.api.model.ApiAccountDateBounds
import com.zenrador.fismobile.api.model.ApiContribution
import com.zenrador.fismobile.api.service.ContributionsService
import com.zenrador.fismobile.api.sma_service.ContributionsServiceGateway
import com.zenrador.fismobile.repository.model.contribution.Contribution
import com.zenrador.fismobile.repository.model.contributions.AccountDateBounds
import com.zenrador.fismobile.repository.model.contributions.ContributionForSubmit
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * Contributions of an account: reads go through the service, a new contribution through the
 * gateway.
 */
class ConfigRepository(
    private val contributionsService: ContributionsService,
    private val contributionsGateway: ContributionsServiceGateway
) {

    /**
     * A null list from the service stays null rather than becoming empty, and every element goes
     * through toContribution, so one unparsable date fails the whole call.
     */
    suspend fun getContributions(
        deviceId: String?,
        tpaId: String?,
        employerId: String?,
        employeeId: String?,
        accountKey: Long
    ): List<Contribution>? =
        contributionsService.getContributions(deviceId, tpaId, employerId, employeeId, accountKey)
            ?.map { it.toContribution() }

    suspend fun getAccountDateBounds(deviceId: String?, productPartner: String?): AccountDateBounds =
        contributionsService.getAccountDateBounds(deviceId, productPartner).toAccountDateBounds()

    suspend fun submitContribution(
        pan: String?,
        tpaId: String?,
        employerId: String?,
        employeeId: String?,
        contribution: ContributionForSubmit
    ) {
        // The contribution is passed unchanged and nothing is returned, so a failed submit shows
        // up only as an exception.
        contributionsGateway.submitContribution(pan, tpaId, employerId, employeeId, contribution)
    }

    /**
     * LocalDate.parse accepts only ISO yyyy-MM-dd text and throws DateTimeParseException for
     * anything else.
     */
    private fun ApiContribution.toContribution(): Contribution =
        Contribution(
            flexKey = flexKey,
            contributionDate = LocalDate.parse(contributionDate),
            employerAmount = employerAmount,
            employeeAmount = employeeAmount
        )

    /**
     * A year range is null when either of its bounds is missing. earliestContributionDate is
     * optional but, when present, must be a full ISO date-time, because a date-only string makes
     * LocalDateTime.parse throw.
     */
    private fun ApiAccountDateBounds.toAccountDateBounds(): AccountDateBounds =
        AccountDateBounds(
            currentYearRange = dateRange(currentYearStart, currentYearEnd),
            prevYearRange = dateRange(prevYearStart, prevYearEnd),
            earliestContributionDate = earliestContributionDate?.let { LocalDateTime.parse(it) }
        )

    private fun dateRange(start: String?, end: String?): ClosedRange<LocalDate>? {
        // Both ends are required to build a range, so a half-known year yields null rather than an
        // open range.
        if (start == null || end == null) return null
        // The range includes both ends. Kotlin's .. does not check order, so an end before the
        // start gives an empty range (isEmpty is true) instead of an error.
        return LocalDate.parse(start)..LocalDate.parse(end)
    }
}
