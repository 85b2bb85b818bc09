package com.zenrador.fismobile.repository.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An account that external HSA contributions can come from. It travels in navigation arguments,
 * hence Parcelable. No caller reads a field of it yet.
 */
@Parcelize
class HsaContributionAccount : Parcelable
