/*
 * Runs the risk analysis step of two-factor authentication and forwards code checks to the MFA
 * provider. Both analyze flows perform a device handshake, store the resulting auth header as the
 * access token, decide whether automatic verification is allowed, and then request analysis. The
 * pair they return carries the analysis response and that flag.
 */
package app.login

import app.extensions.ApiConstants
import app.extensions.TwoFaAuthenticationProvider
import features.FeatureFlag
import app.provider.LoginProvider
import app.provider.MfaFaProvider
import features.hasFlag
import com.zenrador.fismobile.api.util.getAuthHeader
import com.zenrador.fismobile.repository.model.common.AnalyzeParams
import com.zenrador.fismobile.repository.model.common.AnalyzeParamsAccountUnlock
import com.zenrador.fismobile.repository.model.signup.RegUserInfo
import com.zenrador.fismobile.repository.model.twoFactorAuth.TwoFaResponse
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType
import java.util.Locale

class TwoFaService(
    private val parametersProvider: ParametersProvider,
    val twoFaAuthenticationProvider: TwoFaAuthenticationProvider,
    val mfaFaProvider: MfaFaProvider,
    private val loginProvider: LoginProvider
) {

    suspend fun unlockAccount(
        username: String,
        pan: String,
        loginOperation: AnalyzeRequestType
    ): Pair<TwoFaResponse?, Boolean> {
        val handshakeResponse = performHandshake(pan)
        // The handshake string is turned into an auth header of the configured token type and
        // stored before the analysis request is sent.
        val token = handshakeResponse.getAuthHeader(ApiConstants.TOKEN_TYPE)
        twoFaAuthenticationProvider.setAccessToken(token)

        // Only UPDATE operations are restricted: they allow auto-verification only when the user's
        // participant access rights carry the ParticipantTransaction flag, and every other
        // operation allows it.
        val isAutoVerificationAllowed =
            if (loginOperation == AnalyzeRequestType.UPDATE) loginProvider.userInfo("").participantAccessRights.hasFlag(FeatureFlag.ParticipantTransaction)
            else true

        // Unlike analyze, this request also carries the username.
        mfaFaProvider.analyzeAccountUnlock(
            pan,
            AnalyzeParamsAccountUnlock(
                username,
                loginOperation.type,
                parametersProvider.deviceId(),
                parametersProvider.deviceInfo,
                ApiConstants.CHANNEL
            )
        ).let {
            return Pair(it, isAutoVerificationAllowed)
        }
    }

    suspend fun performHandshake(pan: String): String {
        // The pan is lowercased with the root locale so the result does not depend on the device
        // language, and a null reply becomes an empty string.
        return mfaFaProvider.mfaService.performHandshake(
            pan.lowercase(Locale.ROOT),
            parametersProvider.deviceId(),
            parametersProvider.appKey()
        ) ?: ""
    }

    /**
     * Where a code can be sent to the user [pan] (see RegUserInfo).
     */
    suspend fun twoFaUserInfo(pan: String): RegUserInfo = mfaFaProvider.twoFaUserInfo(pan)

    /**
     * A null reply from the provider is reported as TwoFaResponse.ERROR, and confirmTwoFa below
     * does the same.
     */
    suspend fun checkTwoFa(pan: String, code: String) = mfaFaProvider.checkTwoFa(pan, code) ?: TwoFaResponse.ERROR

    suspend fun confirmTwoFa(pan: String, code: String) = mfaFaProvider.confirmTwoFa(pan, code) ?: TwoFaResponse.ERROR

    suspend fun analyze(
        pan: String,
        loginOperation: AnalyzeRequestType
    ): Pair<TwoFaResponse?, Boolean> {
        val handshakeResponse = performHandshake(pan)
        val token = handshakeResponse.getAuthHeader(ApiConstants.TOKEN_TYPE)
        twoFaAuthenticationProvider.setAccessToken(token)

        val isAutoVerificationAllowed =
            if (loginOperation == AnalyzeRequestType.UPDATE) loginProvider.userInfo("").participantAccessRights.hasFlag(FeatureFlag.ParticipantTransaction)
            else true

        mfaFaProvider.analyze(
            pan,
            AnalyzeParams(
                loginOperation.type,
                parametersProvider.deviceId(),
                parametersProvider.deviceInfo,
                ApiConstants.CHANNEL
            )
        ).let {
            return Pair(it, isAutoVerificationAllowed)
        }
    }
}
