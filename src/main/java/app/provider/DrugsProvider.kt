/*
 * Fetches drug search results and per-pharmacy copay pricing from the drugs service and maps them
 * into repository models. Pricing reads only the first result's claims and adds one entry per
 * claim that names a pharmacy, filing the copay as brand or generic by the first result's drug
 * type.
 */
package app.provider

import com.zenrador.fismobile.api.sma_service.DrugsService
import com.zenrador.fismobile.repository.model.drugs.Drug
import com.zenrador.fismobile.repository.model.drugs.DrugPricing
import com.zenrador.fismobile.repository.model.drugs.toDrug
import com.zenrador.fismobile.repository.model.pharmacy.toPharmacy

class DrugsProvider(private val drugsService: DrugsService) {
    suspend fun searchDrugPrices(accessToken: String,
                                 ndc: String,
                                 zipcode: String,
                                 planId: String,
                                 radius: Int,
                                 limit: Int,
                                 metaPlanId: Int): List<DrugPricing>? {
        val drugPricings = drugsService.searchDrugPrices(accessToken = accessToken,
                                                         ndc = ndc,
                                                         zipcode = zipcode,
                                                         plan_id = planId,
                                                         radius = radius,
                                                         limit = limit,
                                                         meta_plan_id = metaPlanId)
        // A null or empty response gives null, while a first result whose claims all lack a
        // pharmacy id gives an empty list.
        if (drugPricings.isNullOrEmpty()) {
            return null
        }
        val result = drugPricings.firstOrNull()
        val claims = result?.claims ?: listOf()
        val drugType = drugPricings.getOrNull(0)?.drug?.type

        val pricings = mutableListOf<DrugPricing>()
        claims.forEach { claim ->
            val pharmacyId = claim.pharmacy?.nabp ?: return@forEach
            // The lookup returns the first claim with this NABP, which is the current claim unless
            // an earlier one shares the id; repeated ids still add one entry each, all priced with
            // the earliest claim's copay.
            val claimWithSamePharmacyId = claims.find { it.pharmacy?.nabp == pharmacyId }
            val copay = claimWithSamePharmacyId?.cost?.copay
            val pharmacy = claim.pharmacy!!.toPharmacy()
            // Only the exact string "Brand" sets brandCopay; any other or null type goes to
            // genericCopay, and a copay that does not parse as a number becomes null.
            val pricing = when (drugType) {
                "Brand" -> DrugPricing(pharmacy = pharmacy,
                                       brandCopay = copay?.toDoubleOrNull())
                else -> DrugPricing(pharmacy = pharmacy,
                                    genericCopay = copay?.toDoubleOrNull())
            }
            pricings.add(pricing)
        }
        return pricings.toList()
    }

    suspend fun searchDrugs(accessToken: String, searchTerm: String): List<Drug> {
        val drugs = drugsService.searchDrugs(accessToken = accessToken,
                                                 searchTerm = searchTerm)
        // Drugs with a null or empty product name are dropped before mapping.
        return drugs.filter { !it.productName.isNullOrEmpty() }.map { it.toDrug() }
    }
}
