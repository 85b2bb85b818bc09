package com.zenrador.fismobile.api.service

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiHandshakeService {

    /**
     * The path is the one the authentication interceptors leave without Authorization header.
     * The answer is plain text, which getAuthHeader turns into the auth header.
     */
    @FormUrlEncoded
    @POST("issuer/handshake/")
    suspend fun performHandshake(
        @Field("username") username: String,
        @Field("deviceId") deviceId: String,
        @Field("appId") appId: String
    ): String?
}
