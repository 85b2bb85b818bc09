package com.zenrador.fismobile.api

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Converter for the language strings Retrofit: a String response is the file's text, read by
 * adapter. (ResponseBody responses are served by Retrofit itself.)
 */
class LanguageConverterFactory(private val adapter: LanguageAdapter) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        if (type != String::class.java) return null
        return Converter<ResponseBody, String> { body -> adapter.fromBody(body) }
    }
}
