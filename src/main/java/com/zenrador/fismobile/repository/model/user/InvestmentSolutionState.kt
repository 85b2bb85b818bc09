package com.zenrador.fismobile.repository.model.user

import android.os.Parcel
import android.os.Parcelable

/**
 * An investment solution state of the user, carried in UserInfo and ShortUserInfo. No caller reads
 * a field of it yet, so it holds none and writes nothing to a Parcel.
 */
class InvestmentSolutionState : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InvestmentSolutionState> = Creator()
    }

    class Creator : Parcelable.Creator<InvestmentSolutionState> {
        override fun createFromParcel(parcel: Parcel): InvestmentSolutionState = InvestmentSolutionState()

        override fun newArray(size: Int): Array<InvestmentSolutionState?> = arrayOfNulls(size)
    }
}
