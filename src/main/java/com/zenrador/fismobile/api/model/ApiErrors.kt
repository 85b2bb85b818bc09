package com.zenrador.fismobile.api.model

import com.zenrador.fismobile.api.exception.ApiException

/**
 * True when the server refused the call because the request had no RSA header, that is the user
 * is not known on this device yet: a 400 or 401 answer whose description names the RSA header.
 */
fun ApiException.isMissingRSAHeader(): Boolean {
    val response = errorResponse ?: return false
    if (response.code != 400 && response.code != 401) return false
    return response.description.orEmpty().contains("RSA header", true)
}
