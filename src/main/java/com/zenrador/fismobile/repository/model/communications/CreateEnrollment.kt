package com.zenrador.fismobile.repository.model.communications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The enrollment of the user's mobile phone in the employer's SMS campaign; phoneNumber is empty
 * when no phone is enrolled. Passed to the edit-mobile screen in a Bundle, hence Parcelable.
 */
@Parcelize
data class CreateEnrollment(
    val phoneNumber: String?
) : Parcelable
