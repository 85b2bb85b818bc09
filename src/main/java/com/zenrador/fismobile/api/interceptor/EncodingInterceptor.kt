/*
 * Rewrites each request URL so path segments and query values carry the characters in
 * charsToEscape as percent codes before the request goes on. escapeText does the character
 * mapping, and intercept applies it to every path segment and rebuilds the query from scratch.
 */
package com.zenrador.fismobile.api.interceptor

import logging.logDebug
import okhttp3.Interceptor
import okhttp3.Response

class EncodingInterceptor : Interceptor {
    private val charsToEscape = mapOf(
        ':' to "%3A",
        '/' to "%2F",
        '?' to "%3F",
        '#' to "%23",
        '[' to "%5B",
        ']' to "%5D",
        '@' to "%40",
        '!' to "%21",
        '$' to "%24",
        '&' to "%26",
        '\'' to "%27",
        '(' to "%28",
        ')' to "%29",
        '*' to "%2A",
        '+' to "%2B",
        ',' to "%2C",
        ';' to "%3B",
        '=' to "%3D",
        '.' to "%2E",
        '-' to "%2D",
        '_' to "%5F",
        '^' to "%5E",
        '{' to "%7B",
        '}' to "%7D"
    )

    private fun escapeText(text: String): String {
        val builder = StringBuilder()
        // Characters absent from the map, such as letters, digits and '%', are copied unchanged.
        text.forEach { character ->
            charsToEscape[character]?.let {
                builder.append(it)
            } ?: builder.append(character)
        }
        return builder.toString()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Encode path segments: escape reserved characters, then escape every '%'
        val urlBuilder = request.url.newBuilder()
        request.url.pathSegments.forEachIndexed { pathIndex, pathSegment ->
            val encodedText = escapeText(pathSegment).replace("%", "%25")
            urlBuilder.setEncodedPathSegment(pathIndex, encodedText)
        }
        // Encode query params
        val count = request.url.querySize
        // Clearing the query first lets the loop re-add every parameter in its original order
        // without duplicates.
        urlBuilder.encodedQuery(null)
        for (index in 0 until count) {
            // Get key and value
            val key = request.url.queryParameterName(index)
            // A parameter with no value gets an empty value; the key is added without escaping,
            // and values get no '%' replacement, unlike path segments.
            val value = request.url.queryParameterValue(index) ?: ""
            // Encode value
            val encodedValue = escapeText(value)
            // Add key and value
            urlBuilder.addEncodedQueryParameter(key, encodedValue)
        }
        // Create new request
        val newUrl = urlBuilder.build()
        val newRequest = request.newBuilder()
            .url(newUrl)
            .build()
        logDebug("New encoded url: ${newRequest.url}")
        return chain.proceed(newRequest)
    }
}
