package com.zenrador.fismobile.repository.model.profile

/**
 * A dependent's cardholder status. No caller names a constant yet; fromInt looks the code up by
 * position.
 */
enum class CardholderStatusEnum {
    ;

    companion object {
        /** The constant at position [value], or null for a null or unknown code. */
        fun fromInt(value: Int?): CardholderStatusEnum? = value?.let { values().getOrNull(it) }
    }
}
