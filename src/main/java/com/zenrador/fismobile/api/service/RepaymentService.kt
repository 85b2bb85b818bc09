/*
 * Declares the Retrofit calls of the repayment flow: the bank accounts to pay from, past
 * repayments, activity with a balance due, the balance alert, server-built authorization,
 * overpayment and confirmation texts, and the two submit calls. Read calls send deviceId with
 * tpaId, employerId and employeeId. submit and repay send no deviceId and carry their payload in
 * the body. authText and confirmationText take the amount as a Double query parameter.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiEmployeeActivity
import com.zenrador.fismobile.api.model.ApiRepaymentRequest
import com.zenrador.fismobile.api.model.ApiRepaymentTransaction
import com.zenrador.fismobile.repository.model.payment.BankAccount
import com.zenrador.fismobile.repository.model.repayment.BalanceAlert
import com.zenrador.fismobile.repository.model.repayment.RepaymentHistory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Repaying a single amount goes through submit with an ApiRepaymentRequest, while paying off
 * chosen activity items goes through repay with a list of ApiRepaymentTransaction.
 */
interface RepaymentService {

    /**
     * Returns the payment package's BankAccount model, not the HSA contribution accounts of
     * ParticipantHsaService.
     */
    @GET("repayment/bank-accounts")
    suspend fun bankAccounts(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): List<BankAccount>

    /**
     * The result is declared non-null, so a 2xx reply with a null body makes Retrofit throw
     * instead of returning null.
     */
    @GET("repayment/history")
    suspend fun repaymentHistory(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): List<RepaymentHistory>

    /**
     * The activity items with a balance due that a repayment can cover.
     */
    @GET("repayment/activity")
    suspend fun accountActivity(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): List<ApiEmployeeActivity>

    /**
     * Returns one BalanceAlert object for the participant rather than a list.
     */
    @GET("repayment/balance-alert")
    suspend fun balanceAlert(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): BalanceAlert

    /**
     * The authorization text for a repayment, as plain text (may come quoted).
     */
    @GET("repayment/auth-text")
    suspend fun authText(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("bankAccountName") bankAccountName: String,
        @Query("amount") amount: Double
    ): String

    /**
     * Tips to avoid an overpayment, as plain text (may come quoted).
     */
    @GET("repayment/avoid-overpayment-text")
    suspend fun avoidOverpaymentText(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): String?

    /**
     * The confirmation text for a repayment of [amount], as plain text (may come quoted).
     */
    @GET("repayment/confirmation-text")
    suspend fun confirmationText(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("amount") amount: Double
    ): String

    /**
     * Repays an amount.
     */
    @POST("repayment/submit")
    suspend fun submit(
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Body request: ApiRepaymentRequest
    ): Unit

    /**
     * Repays the balance due of the given activity items.
     */
    @POST("repayment/transactions")
    suspend fun repay(
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Body transactions: List<ApiRepaymentTransaction>
    ): Unit
}
