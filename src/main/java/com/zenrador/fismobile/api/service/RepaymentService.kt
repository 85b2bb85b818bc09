package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiRepaymentRequest
import com.zenrador.fismobile.api.model.ApiRepaymentTransaction
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.payment.BankAccount
import com.zenrador.fismobile.repository.model.repayment.BalanceAlert
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RepaymentService {

    /** The participant's bank accounts a repayment can be drawn from. */
    @GET("repayment/bankaccounts")
    suspend fun bankAccounts(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): List<BankAccount>?

    /** The activity items with a balance due, to repay by transactions. */
    @GET("repayment/activity")
    suspend fun accountActivity(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): List<AccountActivityItem>?

    @GET("repayment/balancealert")
    suspend fun balanceAlert(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): BalanceAlert

    /** Plain text: the authorization the participant agrees to before paying [amount]. */
    @GET("repayment/authtext")
    suspend fun authText(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("bankAccountName") bankAccountName: String,
        @Query("amount") amount: Double
    ): String

    /** Plain text: tips to avoid overpaying. */
    @GET("repayment/avoidoverpaymenttext")
    suspend fun avoidOverpaymentText(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): String?

    /** Plain text: the confirmation shown before paying [amount]. */
    @GET("repayment/confirmationtext")
    suspend fun confirmationText(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("amount") amount: Double
    ): String

    /** Repays an amount. */
    @POST("repayment/submit")
    suspend fun submit(
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Body request: ApiRepaymentRequest
    )

    /** Repays the listed activity items. */
    @POST("repayment/repay")
    suspend fun repay(
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Body transactions: List<ApiRepaymentTransaction>
    )
}
