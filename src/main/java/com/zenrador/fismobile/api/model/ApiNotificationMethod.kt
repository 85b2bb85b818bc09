package com.zenrador.fismobile.api.model

/**
 * A notification template and its delivery methods. preventOptOut 1 means it cannot be turned off.
 */
data class ApiNotificationMethod(
    val custTempType: String?,
    val custTempName: String?,
    val custTempDesc: String?,
    val preventOptOut: Int?,
    val deliveryMethods: List<ApiDeliveryMethod>?
)
