package app.provider

import com.zenrador.fismobile.api.model.ApiPharmacy
import com.zenrador.fismobile.api.sma_service.PharmacyService

/**
 * Pharmacy search; the results stay api models, which the search results list keeps as its
 * items' source.
 */
class PharmacyRepository(private val pharmacyService: PharmacyService) {
    suspend fun searchPharmacies(location: String, distance: Int, name: String): List<ApiPharmacy>? =
        pharmacyService.searchPharmacies(location, distance, name)
}
