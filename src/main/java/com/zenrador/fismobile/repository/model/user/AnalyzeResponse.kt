/*
 * Pairs the next flow step with two-factor flags; isRedirectCollect tests the step.
 */
package com.zenrador.fismobile.repository.model.user

/**
 * Result of an analyze request.
 */
data class AnalyzeResponse(
    val analyzeRequestStatus: AnalyzeRequestStatus,
    val twoFaRequired: Boolean,
    val isMfaOtpSmsNeeded: Boolean
) {
    /**
     * False for every other status.
     */
    fun isRedirectCollect(): Boolean = analyzeRequestStatus == AnalyzeRequestStatus.REDIRECT_COLLECT
}
