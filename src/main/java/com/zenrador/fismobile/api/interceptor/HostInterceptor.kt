/*
 * Adds a Host header with the configured host to each request and converts unknown-host, timeout
 * and socket failures from the rest of the chain into an ApiException with a fixed connection
 * message.
 */
package com.zenrador.fismobile.api.interceptor

import com.zenrador.fismobile.api.exception.ApiException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Response

class HostInterceptor(val host: String) : Interceptor {

    val errorMessage = "Cannot connect to the server. Please make sure you are connected to the internet and try again."

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val customized = request.newBuilder()
            .addHeader("Host", host)
            .build()

        // The three catches don't overlap: SocketTimeoutException and UnknownHostException are not
        // SocketException subclasses, so each needs its own clause.
        return try {
            chain.proceed(customized)
        } catch (e: UnknownHostException) {
            throw ApiException(errorMessage)
        } catch (e: SocketTimeoutException) {
            throw ApiException(errorMessage)
        } catch (e: SocketException) {
            throw ApiException(errorMessage)
        }
    }
}
