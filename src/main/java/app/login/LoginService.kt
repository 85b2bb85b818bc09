/*
 * Runs the sign-in sequence against a remote login service. A handshake yields an auth header,
 * which is installed on the shared authentication provider. A logon call then returns an encoded
 * token. analyze runs the handshake and logon, turns API errors from logon into a result flag, and
 * then sends an analyze request. login does not run the handshake itself: it installs the decoded
 * WRAP token, gathers user info, partner lists, profile and participant summary into one UserInfo,
 * and stores it in two places.
 */
package app.login

import com.zenrador.fismobile.SmartHsaApplication
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.api.interceptor.BaseAuthenticationProvider
import com.zenrador.fismobile.api.util.getAuthHeader
import com.zenrador.fismobile.repository.model.common.AnalyzeParams
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.opportunity.OpportunitySummaryResponse
import com.zenrador.fismobile.repository.model.user.AnalyzeRequestType
import com.zenrador.fismobile.repository.model.user.AnalyzeResponse
import com.zenrador.fismobile.repository.model.user.UserInfo

import app.extensions.ApiConstants
import app.extensions.AuthenticationProvider
import app.extensions.DeviceUtils
import app.provider.HandshakeServiceHolder
import app.provider.LoginProvider
import app.provider.ProfileRepository2

import repositories.AccountActivityRepository2
import logging.AppLogger
import kotlin.text.substringAfter

import java.net.URLDecoder
import java.util.Date
import java.util.Locale

class LoginService(
    val parametersProvider: ParametersProvider,
    private val authenticationProvider: AuthenticationProvider,
    private val handshakeProvider: HandshakeServiceHolder,
    val loginProvider: LoginProvider,
    private val opportunityRepository: AccountActivityRepository2,
    private val employeeService: ProfileRepository2,
) {

    /**
     * Errors from the handshake propagate. Only an ApiException from logon is captured, so the
     * analyze request still runs after a rejected logon, and the outcome is reported through
     * isSuccess and customError.
     */
    suspend fun analyze(username: String, password: String): AnalyzeCustomResponse {
        performHandshake(username)
        
        var exception: ApiException? = null
        try {
            logon(username, password)
        } catch (e: Exception) {
            if (e is ApiException) {
                exception = e
            } else {
                // Any other exception skips the analyze request entirely.
                throw e
            }
        }

        // Always sent with type LOGIN, whatever the logon outcome was.
        val analyzeResponse = analyzeRequest(username, AnalyzeRequestType.LOGIN)
        AppLogger.e(this, "Analyze response: $analyzeResponse")

        return AnalyzeCustomResponse(
            analyzeResponse = analyzeResponse,
            isSuccess = exception == null,
            customError = exception?.errorResponse?.description
        )
    }

    /**
     * The user is sent both as the call's own argument and inside the params, alongside the device
     * id, device type and app id.
     */
    suspend fun analyzeRequest(user: String, type: AnalyzeRequestType): AnalyzeResponse {
        return loginProvider.analyze(
            user,
            AnalyzeParams(
                type.type,
                parametersProvider.deviceId(),
                parametersProvider.deviceType,
                ApiConstants.appId,
                user
            )
        )
    }

    /**
     * Lowercasing with Locale.US keeps the username independent of the device locale. A null
     * handshake result becomes an empty string before it reaches getAuthHeader.
     */
    suspend fun doHandshake(username: String) =
        handshakeProvider.handshakeService.performHandshake(
            username.lowercase(Locale.US), parametersProvider.deviceId(), ApiConstants.appId
        ) ?: ""

    /**
     * The base URL is chosen by the production flag. Kotlin's lowercase() without an argument uses
     * the invariant locale.
     */
    suspend fun logon(user: String, password: String): String {
        return loginProvider.logon(
            user.lowercase(),
            password,
            if (SmartHsaApplication.isProdEnabled) "https://api.service.example/ServiceProvider/services/" else "https://m.service.example/ServiceProvider/services/",
            ApiConstants.appId
        )
    }

    suspend fun login(username: String, password: String) {
        val result = logon(username, password)
        AppLogger.e(this, "Logon result received")
        // The logon result arrives URL-encoded and is decoded as UTF-8.
        val unescaped = URLDecoder.decode(result, Charsets.UTF_8.displayName())
        // substringAfter falls back to the whole decoded string when the marker is absent, so a
        // prefix is always added. For example, "wrap_access_token=abc" becomes "WRAP
        // access_token=abc".
        val accessToken =
            "WRAP access_token=" + unescaped.substringAfter("wrap_access_token=", unescaped)

        // set access tokens
        val baseAuthProvider: BaseAuthenticationProvider = authenticationProvider
        // This replaces the access token set during the handshake, and the same value also becomes
        // the temporary token for the calls that follow.
        baseAuthProvider.setAccessToken(accessToken)
        baseAuthProvider.setTempAccessToken(accessToken)

        // get user info
        val userInfo = loginProvider.userInfo("")
        // Missing ids become empty strings rather than nulls for the partner, association and
        // profile calls.
        val tpaId = userInfo.tpaId.orEmpty()
        val employerId = userInfo.employerId.orEmpty()
        val employeeId = userInfo.employeeId.orEmpty()

        // fetch partner and association lists
        val innoPartners = loginProvider.innopartner(tpaId, employerId, employeeId)
        val associations = loginProvider.userService.innoassociations(tpaId, employerId, employeeId)

        // get participant info
        val user = employeeService.getProfile(DeviceUtils.deviceId(), tpaId, employerId, employeeId, true)
        AppLogger.e(this, "User Info response: $userInfo")

        // get participant summary
        val summary: OpportunitySummaryResponse? =
            opportunityRepository.getParticipantSummary(DeviceUtils.deviceId(), userInfo.smartAccountId ?: "")
        // A null summary gives a null specialty. A non-null response of another type makes this
        // cast throw ClassCastException.
        val specialty = summary?.response as DrugParticipant?
        AppLogger.e(this, "Participant summary: $summary")

        // Generate the full user Info:
        val fullUserInfo = UserInfo(
            employeeId,
            employerId,
            tpaId,
            username,
            summary?.xParticipantId.orEmpty(),
            userInfo.participantAccessRights,
            user.firstName,
            user.middleInitial,
            user.lastName,
            userInfo.smartAccountId.orEmpty(),
            userInfo.innoPartnerIds.orEmpty(),
            userInfo.languagePreference.orEmpty(),
            userInfo.supportedLanguagePreference.orEmpty(),
            userInfo.allowChangeDefaultLanguage ?: false,
            specialty?.rxCardId?.toString().orEmpty(),
            specialty?.isProvidersSearched ?: false,
            specialty?.isLocationTrackingEnabled ?: false,
            specialty?.isFundingCalculatorUsed ?: false,
            specialty?.isTutorialCompleted ?: false,
            specialty?.isOnboardingCompleted ?: false,
            user.birthDate ?: Date(),
            user.gender,
            userInfo.investmentSolutionStates,
            user.languagePreference,
            user.bankAccountNumberLastDigits,
            user.bankRoutingNumberLastDigits,
            innoPartners,
            associations
        )
        // save user info
        parametersProvider.userInfo = fullUserInfo
        // The same object is also published to the shared holder, so readers of either location
        // see the merged info.
        DeviceUtils.userInfoHolder.value.set(fullUserInfo)
    }

    /**
     * One header value is installed three times: as the auth header, the access token and the mul
     * access token.
     */
    suspend fun performHandshake(username: String) {
        val handshakeResult = doHandshake(username)
        AppLogger.e(this, "Handshake response received")
        val authHeader = handshakeResult.getAuthHeader(ApiConstants.authType)
        AppLogger.e(this, "Auth header set")
        val baseAuthProvider: BaseAuthenticationProvider = authenticationProvider
        baseAuthProvider.setAuthHeader(authHeader)
        baseAuthProvider.setAccessToken(authHeader)
        baseAuthProvider.setMulAccessToken(authHeader)
    }

    /**
     * isSuccess reflects only the logon step. customError carries the API error description, or
     * null on success or when the error has none.
     */
    data class AnalyzeCustomResponse(
        val analyzeResponse: AnalyzeResponse,
        val isSuccess: Boolean,
        val customError: String?
    )
}
