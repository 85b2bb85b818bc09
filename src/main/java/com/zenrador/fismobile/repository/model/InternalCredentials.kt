/*
 * Parcelable holder for one password string, written to and read back from a Parcel as a single
 * string.
 */
package com.zenrador.fismobile.repository.model

import android.os.Parcel
import android.os.Parcelable

data class InternalCredentials(val password: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(password)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<InternalCredentials> {
            // The non-null assertion holds because writeToParcel always writes the non-null
            // password.
            override fun createFromParcel(parcel: Parcel) = InternalCredentials(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<InternalCredentials>(size)
        }
    }
}
