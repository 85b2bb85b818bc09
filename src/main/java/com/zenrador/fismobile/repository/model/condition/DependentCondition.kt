package com.zenrador.fismobile.repository.model.condition

/**
 * The conditions chosen for one dependent.
 */
data class DependentCondition(
    val dependentId: String,
    val conditions: List<VendorCondition>
)
