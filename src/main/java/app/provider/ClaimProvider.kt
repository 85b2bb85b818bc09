package app.provider

import com.zenrador.fismobile.api.service.ClaimsService
import com.zenrador.fismobile.repository.model.claim.ClaimTemplate
import com.zenrador.fismobile.repository.model.claim.toClaimTemplate

class ClaimProvider(private val service: ClaimsService) {

    suspend fun claimEntryTemplate(
        token: String,
        accountId: String,
        policyType: String,
        insuranceProvider: String,
        vehicleId: String
    ): ClaimTemplate = service.claimEntryTemplate(
        token,
        accountId,
        policyType,
        insuranceProvider,
        vehicleId = vehicleId
    ).toClaimTemplate()

}
