/*
 * Requests insurances from InsuranceService by uuid, with a result limit and a filter string, and
 * maps the reply into an InsuranceResponse model.
 */
package app.provider

import com.zenrador.fismobile.api.sma_service.InsuranceService
import com.zenrador.fismobile.repository.model.insurance.InsuranceResponse
import com.zenrador.fismobile.repository.model.insurance.toInsuranceResponse

class InsuranceProvider(private val service: InsuranceService) {
    suspend fun getInsurances(uuid: String, limit: Int, filter: String): InsuranceResponse =
        service.getInsurances(uuid, limit, filter).toInsuranceResponse()
}
