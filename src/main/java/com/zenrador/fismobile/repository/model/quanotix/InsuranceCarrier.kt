package com.zenrador.fismobile.repository.model.quanotix

/**
 * An insurance carrier plan. Carriers are grouped by carrierName; a plan without a displayName
 * is shown under the "no plan" label.
 */
data class InsuranceCarrier(
    val uuid: String?,
    val carrierName: String?,
    val carrierBrand: String?,
    val displayName: String?
)
