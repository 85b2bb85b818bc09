package com.zenrador.fismobile.repository.model.notification

/**
 * A kind of notification the user can configure, with its delivery choices.
 */
data class NotificationMethod(
    val name: String,
    val description: String,
    val deliveryMethods: List<DeliveryMethod>
)
