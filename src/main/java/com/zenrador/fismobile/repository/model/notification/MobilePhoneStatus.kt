package com.zenrador.fismobile.repository.model.notification

/**
 * Registration state of a mobile phone number. The numeric codes are looked up by position in
 * fromInt.
 */
enum class MobilePhoneStatus {
    UNREGISTERED,
    PENDING,
    REGISTERED,
    OPTIN,
    OPTEDOUT;

    companion object {
        /** The constant at position [value], or null for a null or unknown code. */
        fun fromInt(value: Int?): MobilePhoneStatus? = value?.let { values().getOrNull(it) }
    }
}
