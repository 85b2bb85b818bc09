package com.zenrador.fismobile.repository.model.user

import android.os.Parcel
import android.os.Parcelable

/**
 * One innovation partner available to the employer. A partner applies to the user when its
 * innoPartnerKey is among the user's associations.
 */
data class InnoPartnerResponseItem(
    val innoPartnerKey: Long,
    val innoPartnerName: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(innoPartnerKey)
        parcel.writeString(innoPartnerName)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InnoPartnerResponseItem> = Creator()
    }

    class Creator : Parcelable.Creator<InnoPartnerResponseItem> {
        override fun createFromParcel(parcel: Parcel): InnoPartnerResponseItem =
            InnoPartnerResponseItem(
                innoPartnerKey = parcel.readLong(),
                innoPartnerName = parcel.readString()
            )

        override fun newArray(size: Int): Array<InnoPartnerResponseItem?> = arrayOfNulls(size)
    }
}
