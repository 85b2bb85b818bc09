package com.zenrador.fismobile.api.model

import com.zenrador.fismobile.repository.model.user.AnalyzeRequestStatus

/**
 * Result of an analyze request; the status travels as the name of the AnalyzeRequestStatus
 * constant.
 */
data class ApiAnalyzeResponse(
    val analyzeRequestStatus: AnalyzeRequestStatus,
    val twoFaRequired: Boolean,
    val isMfaOtpSmsNeeded: Boolean
)
