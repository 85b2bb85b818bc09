/*
 * Declares the Retrofit calls behind the HSA statements screens: listing statements, opening one
 * as PDF bytes, listing reassociated accounts and their statements, reading the delivery option,
 * checking PDF reader support and fetching documents through a data partner. The two download
 * calls return a raw ResponseBody, which the caller must read and close. The list calls return
 * typed items nested in StatementsInfoData or ReAssociatedAccountsInfoData. Most calls send
 * deviceId with tpaId, employerId and employeeId, while pdfReaderCheck and getDataPartnerCustomPdf
 * send only deviceId and, for the latter, documentId.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiDataPartnerCustomPdfResponse
import com.zenrador.fismobile.api.model.ApiDataPartnerIDResponse
import com.zenrador.fismobile.api.model.ApiPdfReaderCheckResponse
import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData
import com.zenrador.fismobile.api.model.StatementsInfoData
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The same endpoint shapes appear in HSASyreVoService under the taxforms paths.
 */
interface HSAStatementsService {

    /**
     * type is optional; a null value leaves it out of the query.
     */
    @GET("statements/list")
    suspend fun statementsPDFList(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("type") type: String?
    ): List<StatementsInfoData.StatementsInfo>

    /**
     * The statement as PDF bytes.
     */
    @GET("statements/document")
    suspend fun statementsViewDocument(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("id") id: Int,
        @Query("extension") extension: String
    ): ResponseBody

    @GET("statements/reassociated/accounts")
    suspend fun reAssociatedAccountList(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("type") type: String?
    ): List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo>

    /**
     * All five filters are nullable, and each is sent only when it is non-null.
     */
    @GET("statements/reassociated/list")
    suspend fun reAssociatedStatementsPDFList(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("type") type: String?,
        @Query("accountId") accountId: String?,
        @Query("filter") filter: String?
    ): List<StatementsInfoData.ReAssociatedStatementsInfo>

    /**
     * The reassociated statement as PDF bytes.
     */
    @GET("statements/reassociated/document")
    suspend fun reAssociatedViewDocument(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("name") name: String,
        @Query("type") type: String,
        @Query("companyAccountId") companyAccountId: String?,
        @Query("trustId") trustId: String?,
        @Query("envelopeId") envelopeId: String?,
        @Query("id") id: Int,
        @Query("page") page: Int
    ): ResponseBody

    /**
     * The delivery option of the account's statements as text, e.g. ELECTRONIC or
     * ELECTRONICANDMAIL.
     */
    @GET("statements/delivery-option")
    suspend fun statementsDeliveryOption(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("flexAccountId") flexAccountId: String
    ): String

    /**
     * Needs only the device id, not the participant ids.
     */
    @GET("statements/pdf-reader-check")
    suspend fun pdfReaderCheck(@Query("deviceId") deviceId: String): ApiPdfReaderCheckResponse

    /**
     * Looks up a data partner id for customDocumentId. The answer type is shared with
     * HSASyreVoService.getDataPartnerID.
     */
    @GET("statements/data-partner-id")
    suspend fun getDataPartnerID(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("customDocumentId") customDocumentId: String
    ): ApiDataPartnerIDResponse

    /**
     * Also shares its answer type with the tax form service, so a change to
     * ApiDataPartnerCustomPdfResponse affects both.
     */
    @GET("statements/data-partner-pdf")
    suspend fun getDataPartnerCustomPdf(
        @Query("deviceId") deviceId: String,
        @Query("documentId") documentId: String
    ): ApiDataPartnerCustomPdfResponse
}
