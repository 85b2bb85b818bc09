/*
 * Converts repayment models to their API forms by passing arguments by position, so the argument
 * order must match the constructors of the API classes.
 */
package com.zenrador.fismobile.repository.model.payment

import com.zenrador.fismobile.api.model.ApiRepaymentRequest
import com.zenrador.fismobile.api.model.ApiRepaymentTransaction

fun RepaymentRequest.toApiRepaymentRequest(): ApiRepaymentRequest =
    ApiRepaymentRequest(amount, bankAccountKey, bankAccountName)

fun RepaymentTransaction.toApiRepaymentTransaction(): ApiRepaymentTransaction =
    ApiRepaymentTransaction(setlSeqNum, settlementDate)
