package app.provider

import com.zenrador.fismobile.api.service.ApiAccountsService
import com.zenrador.fismobile.api.service.ApiViewBeneficiariesService
import com.zenrador.fismobile.repository.model.account.ViewBeneficiaries
import com.zenrador.fismobile.repository.model.profile.Dependent

/**
 * The beneficiaries of the participant's accounts (DebugMetadata name ViewBeneficiariesProvider).
 * Adding, updating and deleting go through [service] directly.
 */
class BeneficiaryRepository(
    val service: ApiViewBeneficiariesService,
    val accountsService: ApiAccountsService
) {

    /** The same service as [service], under the name some callers use. */
    val viewBeneficiariesService: ApiViewBeneficiariesService
        get() = service

    suspend fun fetchBeneficiaries(
        deviceId: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        beneficiaryType: Int,
        flexKey: String
    ): List<ViewBeneficiaries> =
        service.beneficiaries(deviceId, tpaId, employerId, employeeId, beneficiaryType, flexKey).orEmpty()

    suspend fun dependents(tpaId: String, employerId: String, employeeId: String): List<Dependent> =
        service.dependents(tpaId, employerId, employeeId).orEmpty()
}
