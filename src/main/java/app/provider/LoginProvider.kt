/*
 * Adapts the user and challenge API services into repository models for the login flow. Each
 * method passes its arguments straight to one service call and maps the reply with a conversion
 * extension, and list results fall back to an empty list when the service returns null. The class
 * holds only the two services, so it keeps no state between calls.
 */
package app.provider

import com.zenrador.fismobile.api.service.ApiChallengeService
import com.zenrador.fismobile.api.service.ApiUserService
import com.zenrador.fismobile.repository.model.common.AnalyzeParams
import com.zenrador.fismobile.repository.model.login.toAnalyzeResponse
import com.zenrador.fismobile.repository.model.login.toApiAnalyzeParams
import com.zenrador.fismobile.repository.model.login.toQuestion
import com.zenrador.fismobile.repository.model.user.ShortUserInfo
import com.zenrador.fismobile.repository.model.user.toInnoPartnerList
import com.zenrador.fismobile.repository.model.user.toShortUserInfo
import com.zenrador.fismobile.repository.model.user.AnalyzeResponse

/**
 * userService backs user info, analysis, partner lists and logon, while challengeService supplies
 * the question lists.
 */
class LoginProvider(
    val userService: ApiUserService,
    val challengeService: ApiChallengeService
) {
    suspend fun userInfo(customerId: String?): ShortUserInfo =
        userService.userInfo(customerId).toShortUserInfo()

    /**
     * toApiAnalyzeParams is called with a plain dot on the nullable params, so that extension must
     * accept a nullable receiver.
     */
    suspend fun analyze(customerId: String?, params: AnalyzeParams?): AnalyzeResponse =
        userService.analyze(customerId, params.toApiAnalyzeParams()).toAnalyzeResponse()

    suspend fun innopartner(customerId: String?, accessToken: String?, containerId: String?) =
        userService.innopartner(customerId, accessToken, containerId)?.map { it.toInnoPartnerList() }.orEmpty()

    /**
     * masterQuestion and challenge both map to the same question model and differ only in the
     * service endpoint they call.
     */
    suspend fun masterQuestion(customerId: String?) =
        challengeService.masterQuestion(customerId)?.map { it.toQuestion() }.orEmpty()

    suspend fun challenge(customerId: String?) =
        challengeService.challenge(customerId)?.map { it.toQuestion() }.orEmpty()

    /**
     * A null logon reply becomes an empty string, so callers get a String and never null.
     */
    suspend fun logon(customerId: String?, otp: String?, token: String?, action: String?): String =
        userService.logon(customerId, otp, token, action).orEmpty()

}
