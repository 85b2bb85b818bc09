/*
 * A pharmacy's name, phone number and address, none of them nullable.
 */
package com.zenrador.fismobile.repository.model.pharmacy

data class PharmacyContact(
    val name: String,
    val phoneNumber: String,
    val address: String
)
