package app.provider

import com.zenrador.fismobile.api.sma_service.InsuranceService
import com.zenrador.fismobile.repository.model.insurance.InsuranceResponse
import com.zenrador.fismobile.repository.model.insurance.toInsuranceResponse

class InsuranceProvider(private val service: InsuranceService) {
    /**
     * The service result is converted directly, with no fallback for an empty reply.
     */
    suspend fun getInsurances(token: String, number: Int, customerId: String): InsuranceResponse =
        service.getInsurances(token, number, customerId).toInsuranceResponse()
}
