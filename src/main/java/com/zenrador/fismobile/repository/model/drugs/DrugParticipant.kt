package com.zenrador.fismobile.repository.model.drugs

import com.zenrador.fismobile.repository.model.pharmacy.Pharmacy

/**
 * The medicine cabinet participant. Update requests fill in only the fields they change.
 */
data class DrugParticipant(
    val rxCardId: String? = null,
    val isProvidersSearched: Boolean? = null,
    val isLocationTrackingEnabled: Boolean? = null,
    val isFundingCalculatorUsed: Boolean? = null,
    val isTutorialCompleted: Boolean? = null,
    val isOnboardingCompleted: Boolean? = null,
    val locationTrackingOn: Boolean? = null,
    var radius: Int? = null,
    val pharmacy: Pharmacy? = null,
    val prescriptions: List<Prescription>? = null
)
