/*
 * Fetches a claim entry template from ClaimsService for the given device and IDs, then converts
 * the reply into a ClaimTemplate model.
 */
package app.provider

import com.zenrador.fismobile.api.service.ClaimsService
import com.zenrador.fismobile.repository.model.claim.ClaimTemplate
import com.zenrador.fismobile.repository.model.claim.toClaimTemplate

class ClaimProvider(private val service: ClaimsService) {

    /**
     * flexKey is passed by name, so it binds to that parameter wherever it sits in the service
     * signature.
     */
    suspend fun claimEntryTemplate(
        deviceId: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        flexKey: String
    ): ClaimTemplate = service.claimEntryTemplate(
        deviceId,
        tpaId,
        employerId,
        employeeId,
        flexKey = flexKey
    ).toClaimTemplate()

}
