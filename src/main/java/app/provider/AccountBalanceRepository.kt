package app.provider

import com.zenrador.fismobile.api.service.ParticipantHsaService
import com.zenrador.fismobile.api.sma_service.ParticipantHsaServiceGateway
import com.zenrador.fismobile.repository.model.profile.HsaContributionAccount

/**
 * The participant's external HSA contribution accounts (DebugMetadata name ParticipantHsaProvider).
 * The account validation screen calls the gateway directly.
 */
class AccountBalanceRepository(
    private val participantHsaService: ParticipantHsaService,
    val participantHsaServiceGateway: ParticipantHsaServiceGateway
) {

    suspend fun getBankAccounts(
        deviceId: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        participantId: String
    ): List<HsaContributionAccount> =
        participantHsaService.bankAccounts(deviceId, tpaId, employerId, employeeId, participantId).orEmpty()

    /** Saves an external bank account; answers the participant's accounts as they then stand. */
    suspend fun saveBankAccount(
        deviceId: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        participantId: String,
        request: ParticipantHsaService.BankAccountRequest
    ): List<HsaContributionAccount> =
        participantHsaService.saveBankAccount(deviceId, tpaId, employerId, employeeId, participantId, request).orEmpty()

    /** Deletes the external bank account with [key]. */
    suspend fun deleteBankAccount(
        deviceId: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        participantId: String,
        key: Long
    ) = participantHsaService.deleteBankAccount(deviceId, tpaId, employerId, employeeId, participantId, key)
}
