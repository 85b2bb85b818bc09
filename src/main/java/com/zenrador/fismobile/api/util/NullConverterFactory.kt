package com.zenrador.fismobile.api.util

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Goes first among the converter factories: an empty response body becomes null, any other body
 * goes to the next converter that takes the type.
 */
class NullConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val delegate: Converter<ResponseBody, *> =
            retrofit.nextResponseBodyConverter<Any>(this, type, annotations)
        return Converter<ResponseBody, Any?> { body -> convertOrNull(delegate, body) }
    }

    companion object {
        /** Null when the body has no bytes (also when its length is not announced). */
        @JvmStatic
        fun convertOrNull(delegate: Converter<ResponseBody, *>, body: ResponseBody): Any? {
            if (body.contentLength() == 0L || body.source().exhausted()) {
                body.close()
                return null
            }
            return delegate.convert(body)
        }
    }
}
