/*
 * Wraps the service call that fetches an SSO URL for a plan, group and session.
 */
package app.provider

import com.zenrador.fismobile.api.model.ApiDevenirParams
import com.zenrador.fismobile.api.service.ApiDevenirSSOService

class DevenirSSOProvider(val devenirSSOService: ApiDevenirSSOService) {
    suspend fun devenirSSOUrl(accessToken: String, planId: String, groupId: String, sessionId: String): String {
        // Drops every backslash, then one leading and one trailing double quote; a null response
        // gives an empty string.
        return devenirSSOService.devenirSSOUrl(accessToken,
                                               planId,
                                               groupId,
                                               ApiDevenirParams(true, sessionId))?.replace("\\", "")?.removePrefix("\"")?.removeSuffix("\"") ?: ""
    }
}
