package com.zenrador.fismobile.repository.model.profile

/**
 * How a dependent or beneficiary is related to the employee. value is the numeric code the API
 * uses: 1 spouse, 2 child, 3 domestic partner. The codes of ESTATE and OTHER are not known here,
 * so fromInt never returns them.
 */
enum class EmployeeRelationEnum(val value: Int?) {
    SPOUSE_OR_COMMON_LAW_SPOUSE(1),
    CHILD(2),
    DOMESTIC_PARTNER(3),
    ESTATE(null),
    OTHER(null);

    companion object {
        /** The constant whose code is [value], or null for a null or unknown code. */
        @JvmStatic
        fun fromInt(value: Int?): EmployeeRelationEnum? =
            value?.let { code -> values().firstOrNull { it.value == code } }
    }
}
