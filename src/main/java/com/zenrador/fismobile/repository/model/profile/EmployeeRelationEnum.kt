package com.zenrador.fismobile.repository.model.profile

/**
 * How a dependent or beneficiary is related to the employee. The numeric codes are looked up by
 * position in fromInt.
 */
enum class EmployeeRelationEnum {
    SPOUSE_OR_COMMON_LAW_SPOUSE,
    CHILD,
    DOMESTIC_PARTNER,
    ESTATE,
    OTHER;

    companion object {
        /** The constant at position [value], or null for a null or unknown code. */
        @JvmStatic
        fun fromInt(value: Int?): EmployeeRelationEnum? = value?.let { values().getOrNull(it) }
    }
}
