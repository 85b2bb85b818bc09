package com.zenrador.fismobile.repository.model.communications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The SMS campaign of the user's employer. gateway names the SMS gateway ("none" when there is
 * none); status is "Active" while the campaign runs. Passed to the edit-mobile screen in a Bundle, hence Parcelable.
 */
@Parcelize
data class Campaigns(
    val gateway: String?,
    val status: String? = null
) : Parcelable
