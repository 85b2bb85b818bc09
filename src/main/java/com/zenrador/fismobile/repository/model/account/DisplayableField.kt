package com.zenrador.fismobile.repository.model.account

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A label/value row of an account; [originalFieldName] is the API's name of the field.
 */
@Parcelize
data class DisplayableField(
    val label: CharSequence?,
    val value: CharSequence,
    val originalFieldName: String? = null,
    val drawableLabelId: Int? = null,
    val thumb: Int? = null,
    val thumbTint: Int? = null
) : Parcelable {
    // FieldInfoRowView reads the thumb tint under this name.
    val drawableTint: Int?
        get() = thumbTint
}
