package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.repository.model.opportunity.FundingProjection
import retrofit2.http.GET

interface FundingCalculatorService {

    /**
     * The one-year projection of the funding calculator: a cost estimate for the participant and
     * each dependent (from their age and chosen conditions) and the HSA balances with the funding
     * expected within a year.
     */
    @GET("fundingcalculator/projection")
    suspend fun projection(): FundingProjection
}
