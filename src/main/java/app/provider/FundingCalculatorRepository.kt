package app.provider

import com.zenrador.fismobile.api.sma_service.FundingCalculatorService

/**
 * Holds the funding calculator service for FundingCalculatorViewModel. No caller reads a member of
 * it yet.
 */
class FundingCalculatorRepository(private val fundingCalculatorService: FundingCalculatorService)
