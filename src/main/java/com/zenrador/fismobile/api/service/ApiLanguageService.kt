/*
 * Declares Retrofit GET calls that download language string files and versioned asset strings for
 * English, French and Spanish. Each answer is a Response<ResponseBody>, so callers get the status
 * and raw bytes unparsed and must close the body.
 */
package com.zenrador.fismobile.api.service

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Every call answers the raw file; "/strings.xml" is the path the authentication interceptor
 * leaves without headers.
 */
interface ApiLanguageService {

    @GET("strings.xml")
    suspend fun getEngLanguageStrings(): Response<ResponseBody>

    @GET("language/fr/strings.xml")
    suspend fun getFrenchLanguageStrings(): Response<ResponseBody>

    @GET("language/es/strings.xml")
    suspend fun getSpanishLanguageStrings(): Response<ResponseBody>

    /**
     * version goes into the query string, and the French and Spanish asset calls take it the same
     * way.
     */
    @GET("language/assets/en")
    suspend fun getEnglishAssetStrings(@Query("version") version: String): Response<ResponseBody>

    @GET("language/assets/fr")
    suspend fun getFrenchAssetStrings(@Query("version") version: String): Response<ResponseBody>

    @GET("language/assets/es")
    suspend fun getSpanishAssetStrings(@Query("version") version: String): Response<ResponseBody>
}
