package com.zenrador.fismobile.api.model

/**
 * Whether the participant's active plan has the eligible-items (ILA) features.
 */
data class ApiShowILA(
    val ILAEnabledOnActivePlan: Boolean?
)
