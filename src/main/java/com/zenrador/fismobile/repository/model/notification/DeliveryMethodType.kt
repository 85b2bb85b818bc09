package com.zenrador.fismobile.repository.model.notification

/**
 * How a notification is delivered. The constant names are the API's method names.
 */
enum class DeliveryMethodType {
    NONE,
    EMAIL,
    MOBILE,
    BOTH;

    companion object {
        /** The constant named [value], or NONE for a null or unknown name. */
        fun fromApiString(value: String?): DeliveryMethodType =
            values().firstOrNull { it.name == value } ?: NONE
    }
}
