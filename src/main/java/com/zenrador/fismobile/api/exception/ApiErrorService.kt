package com.zenrador.fismobile.api.exception

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.zenrador.fismobile.api.util.MOSHI
import java.io.EOFException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Turns failed calls into ApiException. Transport failures get the message given for their kind;
 * a response with an error status (400 and up) becomes an ApiException carrying the server's
 * ErrorResponse, whose description is the message. An error status whose body is not such an
 * object gets messageObjectException and no errorResponse.
 */
class ApiErrorService(
    private val messageSocketTimeoutException: String,
    private val messageSSLHandshakeException: String,
    private val messageJsonError: String,
    private val messageConnectionException: String,
    private val messageObjectException: String
) : Interceptor {

    private val errorAdapter = MOSHI.adapter(ErrorResponse::class.java)

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = try {
            chain.proceed(chain.request())
        } catch (e: Exception) {
            throw mapException(e)
        }
        // 3xx are left alone: redirects and 304 (cache revalidation) are not failures.
        if (response.code < 400) return response
        throw errorOf(response)
    }

    private fun mapException(e: Exception): Exception = when (e) {
        is ApiException -> e
        // Order matters: a timeout is also an InterruptedIOException and the handshake failure an
        // IOException, so both match before the connection case.
        is SocketTimeoutException -> ApiException(messageSocketTimeoutException)
        is SSLHandshakeException -> ApiException(messageSSLHandshakeException)
        is JsonDataException, is JsonEncodingException -> ApiException(messageJsonError)
        // ConnectException, NoRouteToHostException and resets are SocketExceptions.
        is SocketException, is UnknownHostException -> ApiException(messageConnectionException)
        else -> e
    }

    private fun errorOf(response: Response): ApiException {
        val body = response.body?.use { it.string() }.orEmpty()
        val errorResponse = try {
            if (body.isBlank()) null else errorAdapter.fromJson(body)
        } catch (e: JsonDataException) {
            null
        } catch (e: JsonEncodingException) {
            null
        } catch (e: EOFException) {
            null
        }
        return if (errorResponse != null) {
            ApiException(errorResponse.description, errorResponse)
        } else {
            ApiException(messageObjectException)
        }
    }
}
