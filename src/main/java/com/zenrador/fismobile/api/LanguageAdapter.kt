package com.zenrador.fismobile.api

import okhttp3.ResponseBody

/**
 * Reads a language strings file (the strings.xml served for a language) as its whole text.
 */
class LanguageAdapter {
    fun fromBody(body: ResponseBody): String = body.use { it.string() }
}
