/*
 * Forwards two-factor calls, each keyed by pan, to the service. analyze and the SMS and e-mail
 * sends convert repository requests into api models, and the sends also convert the reply back
 * into StatusResponseData. The account-unlock analysis, code check, confirmation and user-info
 * calls pass their arguments unchanged. The class holds no state, so the order of the steps is
 * left to the caller.
 */
package app.provider

import com.zenrador.fismobile.api.service.TwoFaAuthApiService
import com.zenrador.fismobile.repository.model.common.AnalyzeParams
import com.zenrador.fismobile.repository.model.common.AnalyzeParamsAccountUnlock
import com.zenrador.fismobile.repository.model.login.toApiAnalyzeParams
import com.zenrador.fismobile.repository.model.mfa.OOBSmsRequest
import com.zenrador.fismobile.repository.model.mfa.OtpEmailRequest
import com.zenrador.fismobile.repository.model.mfa.StatusResponseData
import com.zenrador.fismobile.repository.model.mfa.toApiOOBSmsRequest
import com.zenrador.fismobile.repository.model.mfa.toApiOtpEmailRequest
import com.zenrador.fismobile.repository.model.mfa.toStatusResponseData
import com.zenrador.fismobile.repository.model.twoFactorAuth.TwoFaResponse
import com.zenrador.fismobile.repository.model.signup.RegUserInfo

/**
 * Two-factor requests: analysis of an operation, code check and confirmation, and sending a code
 * by SMS or e-mail.
 */
class MfaFaProvider(val mfaService: TwoFaAuthApiService) {

    /**
     * The params are converted with toApiAnalyzeParams before sending, and a null reply reaches
     * the caller as it is.
     */
    suspend fun analyze(pan: String, params: AnalyzeParams): TwoFaResponse? =
        mfaService.analyze(pan, params.toApiAnalyzeParams())

    /**
     * Unlike analyze, the unlock params are sent without conversion.
     */
    suspend fun analyzeAccountUnlock(pan: String, params: AnalyzeParamsAccountUnlock): TwoFaResponse? =
        mfaService.analyzeAccountUnlock(pan, params)

    suspend fun checkTwoFa(pan: String, code: String): TwoFaResponse? =
        mfaService.checkTwoFa(pan, code)

    /**
     * Takes the same arguments as checkTwoFa but makes a separate service call, so the caller
     * decides which step it is on.
     */
    suspend fun confirmTwoFa(pan: String, code: String): TwoFaResponse? =
        mfaService.confirmTwoFa(pan, code)

    suspend fun twoFaUserInfo(pan: String): RegUserInfo = mfaService.twoFaUserInfo(pan)

    /**
     * The request is converted before sending and the reply after, so the caller handles only
     * repository models.
     */
    suspend fun smsAuth(pan: String, request: OOBSmsRequest): StatusResponseData =
        mfaService.smsAuth(pan, request.toApiOOBSmsRequest()).toStatusResponseData()

    suspend fun otpAuth(pan: String, request: OtpEmailRequest): StatusResponseData =
        mfaService.otpAuth(pan, request.toApiOtpEmailRequest()).toStatusResponseData()
}
