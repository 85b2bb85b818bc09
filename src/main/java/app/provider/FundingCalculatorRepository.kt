package app.provider

import com.zenrador.fismobile.api.sma_service.FundingCalculatorService
import com.zenrador.fismobile.repository.model.opportunity.FundingProjection

/**
 * The funding calculator's projection (cost estimates and HSA funding estimates) for
 * FundingCalculatorViewModel.
 */
class FundingCalculatorRepository(private val fundingCalculatorService: FundingCalculatorService) {

    suspend fun getProjection(): FundingProjection = fundingCalculatorService.projection()
}
