/*
 * Maps the validation request onto its API model for sending.
 */
package com.zenrador.fismobile.repository.model.account

import com.zenrador.fismobile.api.model.ApiExternalBankAccountValidationRequest

/**
 * Passes the arguments by position, so their order has to follow the API constructor's parameters.
 */
fun ExternalBankAccountValidationRequest.toApiExternalBankAccountValidationRequest(): ApiExternalBankAccountValidationRequest =
    ApiExternalBankAccountValidationRequest(
        depositAmount1,
        depositAmount2,
        depositAmount3,
        bankId,
        bankAccountId,
        tpaId
    )
