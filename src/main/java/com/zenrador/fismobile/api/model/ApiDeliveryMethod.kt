package com.zenrador.fismobile.api.model

/**
 * One delivery method of a notification template (NONE, EMAIL, MOBILE or BOTH).
 */
data class ApiDeliveryMethod(
    val methodName: String?,
    val isSelected: Boolean?
)
