/*
 * Tags each outgoing request with the header x-sender: android, appended with addHeader so
 * existing values remain.
 */
package com.zenrador.fismobile.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class DeviceInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val customized = request.newBuilder()
            .addHeader("x-sender", "android")
            .build()
        return chain.proceed(customized)
    }
}
