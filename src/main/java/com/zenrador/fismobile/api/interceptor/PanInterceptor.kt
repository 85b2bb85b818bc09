/*
 * Adds UserInfo and X-ParticipantId headers from the provider when the value is not blank and the
 * request doesn't already carry that header.
 */
package com.zenrador.fismobile.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class PanInterceptor(val provider: UserInfoProvider): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val uBuilder = request.newBuilder()
        // Any exception from the provider is swallowed, so the request still proceeds with
        // whatever headers were added before the failure.
        runCatching {
            val pan = provider.pan()
            if (!pan.isBlank() && request.headers["UserInfo"] == null) {
                uBuilder.addHeader("UserInfo", pan)
            }
            val participantId = provider.participantId()
            if (!participantId.isBlank() && request.headers["X-ParticipantId"] == null) {
                uBuilder.addHeader("X-ParticipantId", participantId)
            }
        }
        return chain.proceed(uBuilder.build())
    }
}
