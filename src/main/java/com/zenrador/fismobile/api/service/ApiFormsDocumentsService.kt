/*
 * Declares the Retrofit calls for forms and documents: the list for an employee, and one document
 * fetched by placing its id in the URL path.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.repository.model.resources.FormsDocuments
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiFormsDocumentsService {

    /**
     * Both calls send the same four ids as query parameters; only document adds a path segment.
     */
    @GET("forms/documents")
    suspend fun documents(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): List<FormsDocuments>

    /**
     * One document with its file.
     */
    @GET("forms/documents/{documentId}")
    suspend fun document(
        @Path("documentId") documentId: String,
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String
    ): FormsDocuments
}
