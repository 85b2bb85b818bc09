/*
 * Adds a bearer Authorization header built from the fixed auth string to each request; addHeader
 * keeps any Authorization value already present.
 */
package com.zenrador.fismobile.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class CustomAuthHeaderInterceptor(private val auth: String): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val customized = request.newBuilder()
            .addHeader("Authorization", "Bearer $auth")
            .build()
        return chain.proceed(customized)
    }
}
