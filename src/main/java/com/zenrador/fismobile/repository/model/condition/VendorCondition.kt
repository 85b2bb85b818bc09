package com.zenrador.fismobile.repository.model.condition

/**
 * A health condition offered by the cost estimate vendor, shown by its display name.
 */
data class VendorCondition(
    val displayName: String
)
