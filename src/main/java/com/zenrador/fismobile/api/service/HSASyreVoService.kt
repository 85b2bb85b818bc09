/*
 * Declares the Retrofit calls for HSA tax forms, in the same shape as the statements service:
 * listing forms, opening one as PDF bytes, reassociated accounts and their forms, the delivery
 * option, the PDF reader check and data-partner downloads. The list calls and the reassociated
 * account list add employeeKey to the usual deviceId, tpaId, employerId and employeeId. Downloads
 * return a raw ResponseBody that the caller must read and close. syreVoDeliveryOption answers an
 * Int, unlike the String delivery option of the statements service.
 */
package com.zenrador.fismobile.api.service

import com.zenrador.fismobile.api.model.ApiDataPartnerCustomPdfResponse
import com.zenrador.fismobile.api.model.ApiDataPartnerIDResponse
import com.zenrador.fismobile.api.model.ApiPdfReaderCheckResponse
import com.zenrador.fismobile.api.model.ReAssociatedAccountsInfoData
import com.zenrador.fismobile.api.model.ReAssociatedTaxFormInfoData
import com.zenrador.fismobile.api.model.TaxFormInfoData
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Each method suspends and throws on a non-2xx reply.
 */
interface HSASyreVoService {

    /**
     * employeeKey is required here, unlike the statements list, which filters by an optional type.
     */
    @GET("taxforms/list")
    suspend fun syreVoPDFList(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("employeeKey") employeeKey: String
    ): List<TaxFormInfoData.TaxFormInfo>

    /**
     * The tax form as PDF bytes.
     */
    @GET("taxforms/document")
    suspend fun viewDocument(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("taxFormId") taxFormId: Int,
        @Query("documentName") documentName: String
    ): ResponseBody

    /**
     * Same result type as HSAStatementsService.reAssociatedAccountList, but keyed by employeeKey
     * instead of type.
     */
    @GET("taxforms/reassociated/accounts")
    suspend fun reAssociatedAccountList(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("employeeKey") employeeKey: String
    ): List<ReAssociatedAccountsInfoData.ReAssociatedAccountsInfo>

    /**
     * Every filter is a non-null String, so each is always sent, even when empty; pageNumber is
     * text rather than an Int.
     */
    @GET("taxforms/reassociated/list")
    suspend fun reAssociatedSyreVoPDFList(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("accountId") accountId: String,
        @Query("employeeKey") employeeKey: String,
        @Query("docCategory") docCategory: String,
        @Query("searchText") searchText: String,
        @Query("pageNumber") pageNumber: String
    ): List<ReAssociatedTaxFormInfoData.ReAssociatedTaxFormInfo>

    /**
     * The reassociated tax form as PDF bytes.
     */
    @GET("taxforms/reassociated/document")
    suspend fun reAssociatedViewDocument(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("taxYear") taxYear: String,
        @Query("formType") formType: String,
        @Query("docId") docId: String,
        @Query("docName") docName: String,
        @Query("docPath") docPath: String,
        @Query("taxFormId") taxFormId: Int
    ): ResponseBody

    /**
     * The delivery option of the account's tax forms: a TaxFormType intCode, as plain text.
     */
    @GET("taxforms/delivery-option")
    suspend fun syreVoDeliveryOption(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("flexAccountId") flexAccountId: String
    ): Int

    /**
     * Needs only the device id.
     */
    @GET("taxforms/pdf-reader-check")
    suspend fun pdfReaderCheck(@Query("deviceId") deviceId: String): ApiPdfReaderCheckResponse

    /**
     * Sends referralParamsPDF where the statements service sends customDocumentId, yet both return
     * ApiDataPartnerIDResponse.
     */
    @GET("taxforms/data-partner-id")
    suspend fun getDataPartnerID(
        @Query("deviceId") deviceId: String,
        @Query("tpaId") tpaId: String,
        @Query("employerId") employerId: String,
        @Query("employeeId") employeeId: String,
        @Query("referralParamsPDF") referralParamsPDF: String
    ): ApiDataPartnerIDResponse

    /**
     * Takes only deviceId and documentId, like its statements counterpart.
     */
    @GET("taxforms/data-partner-pdf")
    suspend fun getDataPartnerCustomPdf(
        @Query("deviceId") deviceId: String,
        @Query("documentId") documentId: String
    ): ApiDataPartnerCustomPdfResponse
}
