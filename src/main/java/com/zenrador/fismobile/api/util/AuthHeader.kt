package com.zenrador.fismobile.api.util

/**
 * The Authorization header value for a token from the handshake: the auth type, a space, the
 * token.
 */
fun String.getAuthHeader(authType: String): String = "$authType $this"
