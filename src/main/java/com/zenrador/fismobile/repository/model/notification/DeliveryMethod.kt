package com.zenrador.fismobile.repository.model.notification

/**
 * One delivery choice of a notification method: whether it is the selected one and whether the
 * user can pick it.
 */
data class DeliveryMethod(
    val isSelected: Boolean,
    val type: DeliveryMethodType,
    val enabled: Boolean
)
