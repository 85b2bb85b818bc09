/*
 * Marks each request as cacheable for up to two days and maps failures from the rest of the chain
 * to an ApiException carrying one of the four messages given at construction. Every failure is
 * logged, and anything that fits none of the cases is rethrown as it is.
 */
package com.zenrador.fismobile.api.interceptor

import com.zenrador.fismobile.api.exception.ApiException
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLHandshakeException
import logging.logError
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class OfflineInterceptor (
    private val messageSocketTimeoutException: String,
    private val messageSSLHandshakeException: String,
    private val messageJsonError: String,
    private val messageConnectionException: String
) : Interceptor {

    private fun isConnectionException(e: Exception): Boolean {
        return e is IOException && e !is ApiException && !isJsonError(e)
    }

    private fun isJsonError(e: Exception): Boolean {
        return e is JsonEncodingException || e is JsonDataException
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            val cacheControl = CacheControl.Builder()
                .maxAge(2, TimeUnit.DAYS)
                .build()
            val request = chain.request().newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .cacheControl(cacheControl)
                .build()
            return chain.proceed(request)
        } catch (e: Exception) {
            logError("Offline-${e.javaClass.simpleName}: ${e.localizedMessage}")
            // Order matters: timeouts and SSL handshake failures are IOExceptions too and would
            // otherwise get the connection message, as would Moshi's JsonEncodingException.
            when {
                e is SocketTimeoutException -> throw ApiException(messageSocketTimeoutException)
                e is SSLHandshakeException -> throw ApiException(messageSSLHandshakeException)
                isJsonError(e) -> throw ApiException(messageJsonError)
                isConnectionException(e) -> throw ApiException(messageConnectionException)
                else -> throw e
            }
        }
    }

}
