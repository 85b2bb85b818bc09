package com.zenrador.fismobile.api.service

import retrofit2.http.GET

interface ApiIpifyService {

    /**
     * The device's public IPv4 address, as plain text.
     */
    @GET("ipify/ipv4")
    suspend fun getPublicIpv4(): String
}
