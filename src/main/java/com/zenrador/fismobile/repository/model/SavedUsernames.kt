/*
 * Parcelable wrapper around an insertion-ordered set of usernames, written as a count followed by
 * each string and read back in the same order.
 */
package com.zenrador.fismobile.repository.model

import android.os.Parcel
import android.os.Parcelable

import java.util.LinkedHashSet

data class SavedUsernames(
    val mIdList: LinkedHashSet<String>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(mIdList.size)
        for (id in mIdList) {
            out.writeString(id)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<SavedUsernames> {
            override fun createFromParcel(parcel: Parcel): SavedUsernames {
                val size = parcel.readInt()
                // Presizing with the count avoids rehashing, and re-adding in written order keeps
                // the LinkedHashSet ordering, so {a, b} round-trips as {a, b}.
                val ids = LinkedHashSet<String>(size)
                repeat(size) { ids.add(parcel.readString()!!) }
                return SavedUsernames(ids)
            }
            override fun newArray(size: Int) = arrayOfNulls<SavedUsernames>(size)
        }
    }

}
