package app.provider

import com.zenrador.fismobile.api.sma_service.QuanoTixService

/**
 * Find care look-ups for a zip code.
 */
class QuanoTixRepository(private val quanoTixService: QuanoTixService) {
    suspend fun searchProcedure(zip: String): Map<String, String> = quanoTixService.searchProcedure(zip)

    suspend fun searchSpecialist(zip: String): Map<String, String> = quanoTixService.searchSpecialist(zip)
}
