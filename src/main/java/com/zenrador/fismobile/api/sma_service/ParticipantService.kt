/*
 * Retrofit calls on the drug participant: read and patch it, set its pharmacy and insurance, add,
 * change or delete prescriptions, and fetch two partner link addresses as plain text. The update
 * calls answer a DrugParticipant or Prescription, declared nullable. The read call answers a
 * non-null DrugParticipant.
 */
package com.zenrador.fismobile.api.sma_service

import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import com.zenrador.fismobile.repository.model.drugs.Prescription
import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy
import com.zenrador.fismobile.repository.model.quanotix.ParticipantInsurance
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ParticipantService {

    /**
     * The result type is not nullable, unlike the updates below, so an empty body makes this call
     * fail instead of yielding null.
     */
    @GET("participant")
    suspend fun participant(@Query("language") language: String): DrugParticipant

    /**
     * Changes the fields set in [participant]; the others stay as they are.
     */
    @PATCH("participant")
    suspend fun updateParticipant(@Body participant: DrugParticipant): DrugParticipant?

    @PUT("participant/pharmacy")
    suspend fun updatePharmacy(@Body pharmacy: Pharmacy): DrugParticipant?

    /** Stores the insurance carrier the participant picked. */
    @PUT("participant/insurance")
    suspend fun saveInsurance(@Body insurance: ParticipantInsurance)

    /**
     * The new prescription goes as the body. The update and delete calls below name an existing
     * prescription by the {id} path segment, which Retrofit URL-encodes.
     */
    @POST("participant/prescriptions")
    suspend fun addPrescription(@Body prescription: Prescription): Prescription?

    @PUT("participant/prescriptions/{id}")
    suspend fun updatePrescription(@Path("id") id: String, @Body prescription: Prescription): Prescription?

    @DELETE("participant/prescriptions/{id}")
    suspend fun deletePrescription(@Path("id") id: String)

    /** The plain-text address the partner link opens. */
    @GET("participant/url")
    suspend fun url(@Query("deviceId") deviceId: String, @Query("key") key: String): String

    /** The plain-text address the HSA partner link opens. */
    @GET("participant/hsaurl")
    suspend fun hsaUrl(@Query("deviceId") deviceId: String, @Query("key") key: String): String
}
