/*
 * Attaches the stored access token and RSA value to outgoing requests, and saves any RSA value the
 * server returns so the next request sends it back. Each setter updates its in-memory field, and
 * the access token, RSA and auth header setters also write to their preference. restoreParameters
 * reloads the token and RSA from preferences, and clear drops both. Connection failures are turned
 * into an ApiException carrying one fixed message.
 */
package com.zenrador.fismobile.api.interceptor

import com.zenrador.fismobile.api.exception.ApiException
import preferences.Preference
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Response

abstract class BaseAuthenticationProvider(
    private val prefRsa: Preference<String>,
    private val prefAccessToken: Preference<String>,
    private val prefAuthHeader: Preference<String>
) : Interceptor {

    val errorMessage = "Cannot connect to the server. Please make sure you are connected to the internet and try again."

    /**
     * These two tokens are held in memory only, with no preference behind them, and clear leaves
     * them as they are.
     */
    var tempaccessToken: String? = null
        private set
    var mulaccessToken: String? = null
        private set
    var accessToken: String? = null
        private set

    var rsa: String? = null
        private set

    var authHeader: String? = null
        private set

    fun setAccessToken(value: String) {
        accessToken = value
        prefAccessToken.set(value)
    }

    fun setRsa(rsaResponseHeader: String) {
        rsa = rsaResponseHeader
        prefRsa.set(rsaResponseHeader)
    }

    fun setAuthHeader(value: String) {
        authHeader = value
        prefAuthHeader.set(value)
    }

    fun setMulAccessToken(value: String) {
        mulaccessToken = value
    }

    fun setTempAccessToken(value: String) {
        tempaccessToken = value
    }

    fun clear(commit: Boolean = false) {
        accessToken = null
        rsa = null
        prefAccessToken.remove(commit)
        prefRsa.remove(commit)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()
        // Requests to the handshake and strings.xml paths go out without either header; header()
        // replaces any value already set under the same name.
        if (originalRequest.url.encodedPath != "/issuer/handshake/" && originalRequest.url.encodedPath != "/strings.xml") {
            if (accessToken != null) {
                requestBuilder.header("Authorization", accessToken!!)
            }

            if (rsa != null) {
                requestBuilder.header("RSA", rsa!!)
            }
        }

        return try {
            val response = chain.proceed(requestBuilder.build())
            val rsaReceived = response.header("RSA")
            // Every response carrying RSA overwrites the stored value, so the next request always
            // sends the latest one received.
            if (rsaReceived != null) setRsa(rsaReceived)
            response
        } catch (e: UnknownHostException) {
            throw ApiException(errorMessage)
        } catch (e: SocketTimeoutException) {
            throw ApiException(errorMessage)
        } catch (e: SocketException) {
            throw ApiException(errorMessage)
        }

    }

    fun restoreParameters() {
        accessToken = prefAccessToken.get()
        rsa = prefRsa.get()
    }
}
