package app.provider

import com.zenrador.fismobile.api.sma_service.ConditionsService
import com.zenrador.fismobile.repository.model.condition.VendorCondition

/**
 * The funding calculator's health conditions (DebugMetadata name ConditionsProvider).
 */
class BalanceRepository(private val conditionsService: ConditionsService) {

    suspend fun getVendorConditions(language: String): List<VendorCondition> =
        conditionsService.vendorConditions(language).orEmpty()
}
