/*
 * Makes a list of activity items Parcelable by hand. It writes the count and then each item, and
 * the creator reads the count back and adds that many items.
 */
package com.zenrador.fismobile.repository.model.accountactivity

import android.os.Parcel
import android.os.Parcelable

/**
 * A list of activity items that can travel in a Bundle.
 */
class AccountActivityItems : ArrayList<AccountActivityItem>(), Parcelable {

    /**
     * The size has to be written first, because createFromParcel reads it to know how many items
     * follow.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(size)
        forEach { parcel.writeParcelable(it, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountActivityItems> = object : Parcelable.Creator<AccountActivityItems> {
            override fun createFromParcel(parcel: Parcel): AccountActivityItems =
                AccountActivityItems().apply {
                    repeat(parcel.readInt()) {
                        // The item's class loader is needed to find AccountActivityItem, and the
                        // !! throws if a null is read.
                        add(parcel.readParcelable(AccountActivityItem::class.java.classLoader)!!)
                    }
                }

            override fun newArray(size: Int): Array<AccountActivityItems?> = arrayOfNulls(size)
        }
    }
}
