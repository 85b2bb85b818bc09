/*
 * Parcelable bundle of the aesKey and credentials strings plus a biometric flag, written and read
 * in one fixed order.
 */
package com.zenrador.fismobile.repository.model

import android.os.Parcel
import android.os.Parcelable

data class UserSettings(
    val aesKey: String,
    val credentials: String,
    val useBiometric: Boolean
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(aesKey)
        out.writeString(credentials)
        // The flag is stored as an int, 1 for true and 0 for false; reading treats any nonzero
        // value as true.
        out.writeInt(if (useBiometric) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<UserSettings> {
            override fun createFromParcel(parcel: Parcel) = UserSettings(
                parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0
            )
            override fun newArray(size: Int) = arrayOfNulls<UserSettings>(size)
        }
    }
}
