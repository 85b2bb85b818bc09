package com.zenrador.fismobile.api.model

/**
 * Details of one card: the dependent it belongs to and whether it can be reissued.
 */
data class ApiCardDetails(
    val dependentId: String?,
    val canReissue: Boolean
)
