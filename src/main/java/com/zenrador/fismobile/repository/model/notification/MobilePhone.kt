package com.zenrador.fismobile.repository.model.notification

/**
 * A mobile phone number on file and its registration state.
 */
data class MobilePhone(
    val number: String,
    val status: MobilePhoneStatus?
)
