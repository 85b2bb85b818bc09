/*
 * Passes the pharmacy to the repository's update and returns that result.
 */
package app.zenvilio

import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy

suspend fun PrescriptionViewModel.updatePharmacyCoroutine(pharmacy: Pharmacy) =
    participantRepository.updatePharmacy(pharmacy)
