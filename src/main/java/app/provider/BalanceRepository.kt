package app.provider

import com.zenrador.fismobile.api.sma_service.ConditionsService
import com.zenrador.fismobile.repository.model.condition.DependentCondition
import com.zenrador.fismobile.repository.model.condition.VendorCondition

/**
 * The funding calculator's health conditions (DebugMetadata name ConditionsProvider).
 */
class BalanceRepository(private val conditionsService: ConditionsService) {

    suspend fun getVendorConditions(language: String): List<VendorCondition> =
        conditionsService.vendorConditions(language).orEmpty()

    /** The conditions chosen for the participant and each dependent. */
    suspend fun getDependentConditions(): List<DependentCondition> =
        conditionsService.dependentConditions().orEmpty()

    /** Stores the chosen conditions; returns them as the server now holds them. */
    suspend fun updateDependentConditions(conditions: List<DependentCondition>): List<DependentCondition> =
        conditionsService.updateDependentConditions(conditions).orEmpty()
}
