/*
 * Declares the Retrofit calls for challenge questions: the master list, the questions put to one
 * customer, and posting that customer's question and answer pairs. customerId may be null in all
 * three; Retrofit leaves a null query value out of the URL.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiQuestion
import com.zenrador.fismobile.api.model.ApiQuestionAnswerPair
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiChallengeService {

    @GET("challenge/masterquestions")
    suspend fun masterQuestion(@Query("customerId") customerId: String?): List<ApiQuestion>?

    @GET("challenge/questions")
    suspend fun challenge(@Query("customerId") customerId: String?): List<ApiQuestion>?

    @POST("challenge/answers")
    suspend fun answers(
        @Query("customerId") customerId: String?,
        @Body answers: List<ApiQuestionAnswerPair>
    )
}
