package com.zenrador.fismobile.repository.model.provider

/**
 * One location of a care provider: its address and phone numbers.
 */
data class Location(
    val address: String?,
    val phoneNumbers: List<PhoneNumber>?
) {
    data class PhoneNumber(
        val phone: String
    )
}
