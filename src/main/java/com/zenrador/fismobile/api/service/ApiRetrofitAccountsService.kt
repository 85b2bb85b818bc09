/*
 * Declares the Retrofit calls on a participant's benefit accounts: the account list, coverage
 * periods, HSA, interval-tracker and investment details, reassociated accounts, auto-payment and
 * auto-reimbursement settings, and card adjudication. Read and settings calls name the device with
 * a deviceId query parameter and the participant with tpaId, employerId and employeeId.
 * adjudicateCard omits deviceId and carries the transaction in its AdjudicateCardRequest body.
 * Most calls key the account by a Long flexAccountKey or flexKey, but hsaAccount takes flexKey as
 * a String and reassociation takes a String flexAccountId.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiHSAAccountInfo
import com.zenrador.fismobile.api.model.ApiIntervalTrackerInfo
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AutoReimbursementType
import com.zenrador.fismobile.repository.model.account.AutoPaymentType
import com.zenrador.fismobile.repository.model.account.CoveragePeriodInfo
import com.zenrador.fismobile.repository.model.account.InvestmentDetails
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Each method suspends and throws HttpException on a non-2xx reply rather than returning null.
 */
interface ApiRetrofitAccountsService {

    /**
     * The nullable result type means callers must handle a null list as well as an empty one.
     */
    @GET("accounts/list")
    suspend fun accounts(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): List<Account>?

    @GET("accounts/coverageperiods")
    suspend fun coveragePeriods(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("flexAccountKey") flexAccountKey: Long,
        @Query("claimType") claimTypeString: String?
    ): List<CoveragePeriodInfo>?

    @POST("accounts/adjudicate")
    suspend fun adjudicateCard(
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Body request: AdjudicateCardRequest
    )

    /**
     * PUT with no body: the chosen AutoPaymentType travels as a query parameter, turned into text
     * by Retrofit's string conversion for that enum.
     */
    @PUT("accounts/autopayment")
    suspend fun autoPayment(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("flexKey") flexKey: Long,
        @Query("autoPaymentType") autoPaymentType: AutoPaymentType
    )

    /**
     * Same shape as autoPayment, but the enum goes in reimbursementType.
     */
    @PUT("accounts/autoreimbursement")
    suspend fun autoReimbursement(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("flexKey") flexKey: Long,
        @Query("reimbursementType") reimbursementType: AutoReimbursementType
    )

    /**
     * Lists employeeId before employerId, unlike the other calls here, so callers passing
     * arguments by position must keep that order.
     */
    @GET("accounts/reassociation")
    suspend fun reassociation(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employeeId") employeeId: String,
        @Query("employerId") employerId: String,
        @Query("flexAccountId") flexAccountId: String
    ): Account?

    @GET("accounts/hsa")
    suspend fun hsaAccount(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("flexKey") flexKey: String
    ): ApiHSAAccountInfo

    /**
     * Also returns a nullable list, so a null answer must be handled apart from an empty one.
     */
    @GET("accounts/intervaltracker")
    suspend fun intervalTracker(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("flexKey") flexKey: Long
    ): List<ApiIntervalTrackerInfo>?

    @GET("accounts/investments")
    suspend fun investmentDetails(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("flexKey") flexKey: Long
    ): InvestmentDetails

    /**
     * Body of adjudicateCard: the card transaction to adjudicate.
     */
    data class AdjudicateCardRequest(
        val settlementDate: String?,
        val transactionKey: String,
        val sequenceNumber: Long
    )
}
