package repositories

import app.provider.ParticipantRepository
import com.zenrador.fismobile.api.service.EmployeeActivityService
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.opportunity.Opportunity
import com.zenrador.fismobile.repository.model.opportunity.OpportunitySummaryResponse
import com.zenrador.fismobile.repository.model.opportunity.ReadUnreadRequest
import com.zenrador.fismobile.repository.model.user.UserInfo

/**
 * The participant summary read at sign-in and the opportunities of the notification center.
 */
class AccountActivityRepository2(
    val provider: ParticipantRepository,
    val service: EmployeeActivityService,
    val accountActivityRepository: AccountActivityRepository
) {

    /**
     * The participant of the smart account (a [DrugParticipant], or null when the body is empty)
     * with the id the server sends in the X-Participant-Id header.
     */
    suspend fun getParticipantSummary(deviceId: String, smartAccountId: String): OpportunitySummaryResponse? {
        val response = service.participantSummary(deviceId, smartAccountId)
        return OpportunitySummaryResponse(response.headers()["X-Participant-Id"], response.body())
    }

    /**
     * Fetches the account activity again from the network and keeps it.
     */
    suspend fun refresh(userInfo: UserInfo, deviceId: String) {
        accountActivityRepository.getAccountActivity(deviceId, userInfo, forceNetwork = true, saveToDatabase = true)
    }

    /**
     * The opportunities in the given status. Opportunity carries no label, so [yearLabel] is not
     * applied here.
     */
    suspend fun getOpportunities(
        deviceId: String,
        userInfo: UserInfo,
        yearLabel: (YearInfo) -> String,
        status: String
    ): List<Opportunity> =
        service.opportunities(deviceId, userInfo.tpaId, userInfo.employerId, userInfo.employeeId, status)

    suspend fun markReadUnread(id: String, request: ReadUnreadRequest) =
        service.markReadUnread(id, request)

    /**
     * Whether an opportunity is about the current plan year.
     */
    data class YearInfo(val isCurrentYear: Boolean)
}
