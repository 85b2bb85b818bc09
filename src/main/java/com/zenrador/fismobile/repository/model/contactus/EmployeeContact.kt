/*
 * Holds nullable contact notes, phone and URL as a Parcelable value for Android components.
 */
package com.zenrador.fismobile.repository.model.contactus

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmployeeContact(
    val contactNotes: String?,
    val contactPhone: String?,
    val contactURL: String?
) : Parcelable
