/*
 * Wraps ApiRetrofitAccountsService so callers use plain suspend functions for account data:
 * account lists, coverage periods, interval trackers, investment and HSA details, plus calls that
 * change auto-payment or auto-reimbursement settings or adjudicate a card transaction. Each method
 * passes its arguments on unchanged to the same-named call of the wrapped service. The exceptions
 * are adjudicateCard, which packs its last three arguments into an AdjudicateCardRequest, and
 * reassocAccoount, which calls reassociation. Nothing is caught or cached here, so nulls and
 * exceptions from the service reach the caller as they are.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiHSAAccountInfo
import com.zenrador.fismobile.api.model.ApiIntervalTrackerInfo
import com.zenrador.fismobile.repository.model.account.Account
import com.zenrador.fismobile.repository.model.account.AutoPaymentType
import com.zenrador.fismobile.repository.model.account.AutoReimbursementType
import com.zenrador.fismobile.repository.model.account.CoveragePeriodInfo
import com.zenrador.fismobile.repository.model.account.InvestmentDetails

/**
 * Keeps no state besides the wrapped service given at construction.
 */
class ApiAccountsService(private val service: ApiRetrofitAccountsService) {

    suspend fun accounts(deviceId: String, tpaId: String, employerId: String, employeeId: String): List<Account>? =
        service.accounts(deviceId, tpaId, employerId, employeeId)

    /**
     * claimTypeString may be null and is forwarded as is; a null list from the service also
     * reaches the caller unchanged.
     */
    suspend fun coveragePeriods(
        deviceId: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        flexAccountKey: Long,
        claimTypeString: String?
    ): List<CoveragePeriodInfo>? =
        service.coveragePeriods(deviceId, tpaId, employerId, employeeId, flexAccountKey, claimTypeString)

    /**
     * Returns nothing. Only settlementDate may be null; transactionKey and sequenceNumber are
     * required.
     */
    suspend fun adjudicateCard(
        tpaId: String,
        employerId: String,
        employeeId: String,
        settlementDate: String?,
        transactionKey: String,
        sequenceNumber: Long
    ) {
        // The three transaction values travel as one request object, in the order settlementDate,
        // transactionKey, sequenceNumber, while the TPA, employer and employee ids go as separate
        // arguments.
        service.adjudicateCard(
            tpaId,
            employerId,
            employeeId,
            ApiRetrofitAccountsService.AdjudicateCardRequest(settlementDate, transactionKey, sequenceNumber)
        )
    }

    /**
     * flexKey picks the account, and the chosen AutoPaymentType enum value is forwarded unchanged.
     */
    suspend fun autoPayment(
        deviceId: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        flexKey: Long,
        autoPaymentType: AutoPaymentType
    ) {
        service.autoPayment(deviceId, tpaId, employerId, employeeId, flexKey, autoPaymentType)
    }

    suspend fun autoReimbursement(
        deviceId: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        flexKey: Long,
        reimbursementType: AutoReimbursementType
    ) {
        service.autoReimbursement(deviceId, tpaId, employerId, employeeId, flexKey, reimbursementType)
    }

    /**
     * The account that [flexAccountId] was reassociated from; note the employee id comes before the
     * employer id.
     */
    suspend fun reassocAccoount(
        deviceId: String,
        tpaId: String,
        employeeId: String,
        employerId: String,
        flexAccountId: String
    ): Account? = service.reassociation(deviceId, tpaId, employeeId, employerId, flexAccountId)

    /**
     * Unlike the other account calls, flexKey is a String here, and the result is declared
     * non-null.
     */
    suspend fun hsaAccount(
        deviceId: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        flexKey: String
    ): ApiHSAAccountInfo = service.hsaAccount(deviceId, tpaId, employerId, employeeId, flexKey)

    suspend fun intervalTracker(
        deviceId: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        flexKey: Long
    ): List<ApiIntervalTrackerInfo>? = service.intervalTracker(deviceId, tpaId, employerId, employeeId, flexKey)

    /**
     * The result is declared non-null, unlike accounts and intervalTracker, which may answer null.
     */
    suspend fun investmentDetails(
        deviceId: String,
        tpaId: String,
        employerId: String,
        employeeId: String,
        flexKey: Long
    ): InvestmentDetails = service.investmentDetails(deviceId, tpaId, employerId, employeeId, flexKey)
}
