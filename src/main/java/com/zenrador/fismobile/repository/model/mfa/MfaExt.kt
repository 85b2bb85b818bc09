/*
 * Converts the MFA repository request models into their Api counterparts for outgoing calls, and
 * maps an Api status response back into a repository model. Each function copies its fields one to
 * one by name, with no validation or defaulting, so nulls and empty values pass through unchanged.
 */
package com.zenrador.fismobile.repository.model.mfa

import com.zenrador.fismobile.api.model.ApiChangePassword2FARequest
import com.zenrador.fismobile.api.model.ApiOOBSmsRequest
import com.zenrador.fismobile.api.model.ApiOtpEmailRequest
import com.zenrador.fismobile.api.model.ApiStatusResponseData
import com.zenrador.fismobile.api.model.ApiUnlockUser2FARequest
import com.zenrador.fismobile.api.model.ApiUnlockUserChangePasswordRequest

/**
 * MFA model extensions to convert Api models to Repository models and vice versa.
 */
fun ChangePassword2FARequest.toApiChangePassword2FARequest(): ApiChangePassword2FARequest {
    // The SMS flag, credentials and token are passed on exactly as given; nothing is checked here.
    return ApiChangePassword2FARequest(
        isOobSMS = isOobSMS,
        userName = userName,
        password = password,
        token = token
    )
}

fun OOBSmsRequest.toApiOOBSmsRequest(): ApiOOBSmsRequest {
    // Nullable phone fields, including an extension that may be empty, are forwarded without
    // substitution.
    return ApiOOBSmsRequest(
        areaCode = areaCode,
        countryCode = countryCode,
        extension = extension,
        phoneNumber = phoneNumber
    )
}

fun OtpEmailRequest.toApiOtpEmailRequest(): ApiOtpEmailRequest {
    return ApiOtpEmailRequest(
        email = email,
        employerId = employerId,
        siteURL = siteURL,
        tpaId = tpaId
    )
}

fun UnlockUser2FARequest.toApiUnlockUser2FARequest(): ApiUnlockUser2FARequest {
    return ApiUnlockUser2FARequest(
        userName = userName,
        token = token,
        isOobSMS = isOobSMS
    )
}

fun UnlockUserChangePasswordRequest.toApiUnlockUserChangePasswordRequest(): ApiUnlockUserChangePasswordRequest {
    return ApiUnlockUserChangePasswordRequest(
        userName = userName,
        password = password
    )
}

fun ApiStatusResponseData.toStatusResponseData(): StatusResponseData {
    // Any of the three fields may be null, so callers must handle a missing status themselves.
    return StatusResponseData(
        errCode = errCode,
        errDesc = errDesc,
        status = status
    )
}
