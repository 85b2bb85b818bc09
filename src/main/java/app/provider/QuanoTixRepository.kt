/*
 * Forwards Find care searches for a zip code to the QuanoTix service. The results are unchanged,
 * except that a null urgent-care list becomes empty.
 */
package app.provider

import com.zenrador.fismobile.api.model.ApiCareProvider
import com.zenrador.fismobile.api.model.ApiCareSearchResult
import com.zenrador.fismobile.api.sma_service.QuanoTixService

/**
 * Find care look-ups for a zip code.
 */
class QuanoTixRepository(private val quanoTixService: QuanoTixService) {
    suspend fun searchProcedure(zip: String): Map<String, String> = quanoTixService.searchProcedure(zip)

    suspend fun searchSpecialist(zip: String): Map<String, String> = quanoTixService.searchSpecialist(zip)

    /**
     * Only this search replaces null with an empty list.
     */
    suspend fun searchUrgentCare(zip: String, distance: Int): List<ApiCareProvider> =
        quanoTixService.searchUrgentCare(zip, distance).orEmpty()

    /**
     * Calls searchCare with the care type the caller picks; service may be null.
     */
    suspend fun searchPrimaryCare(zip: String, distance: Int, careType: String, service: String?): ApiCareSearchResult =
        quanoTixService.searchCare(zip, distance, careType, service)
}
