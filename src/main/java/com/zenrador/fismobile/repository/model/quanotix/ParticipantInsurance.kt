package com.zenrador.fismobile.repository.model.quanotix

/**
 * The insurance the participant picked, saved with the carrier it came from.
 */
data class ParticipantInsurance(
    val uuid: String,
    val carrierName: String,
    val carrierBrand: String,
    val carrier: InsuranceCarrier
)
