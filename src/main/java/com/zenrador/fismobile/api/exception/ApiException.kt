package com.zenrador.fismobile.api.exception

import java.io.IOException

/**
 * A failed API call. message is what the user may be shown; errorResponse is the error object the
 * server answered with, or null when the call failed before or without one (timeout, no
 * connection, a body that is not such an object, a local failure).
 */
class ApiException @JvmOverloads constructor(
    message: String?,
    val errorResponse: ErrorResponse? = null
) : IOException(message)
