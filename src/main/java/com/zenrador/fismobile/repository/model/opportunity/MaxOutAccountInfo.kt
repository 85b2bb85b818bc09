package com.zenrador.fismobile.repository.model.opportunity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Passed to the make-contribution screen in its arguments bundle. A null isCurrentYear counts as
 * the current year.
 */
@Parcelize
data class MaxOutAccountInfo(
    val isCurrentYear: Boolean?
) : Parcelable
