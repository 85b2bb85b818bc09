package com.zenrador.fismobile.repository.model.profile

/**
 * A person's gender as the profile and dependent screens use it. The screens name only
 * UNSPECIFIED; the numeric codes are looked up by position in fromInt.
 */
enum class GenderEnum {
    UNSPECIFIED;

    companion object {
        /** The constant at position [value], or null for a null or unknown code. */
        fun fromInt(value: Int?): GenderEnum? = value?.let { values().getOrNull(it) }
    }
}
