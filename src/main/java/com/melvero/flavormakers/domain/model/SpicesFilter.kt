/*
 * Holds one selectable filter entry made of optional strings plus a mutable isSelected flag, which
 * can be passed through a Parcel. Reading and writing must keep the same field order.
 */
package com.melvero.flavormakers.domain.model

import android.os.Parcel
import android.os.Parcelable

data class SpicesFilter(
    val name: String? = null,
    val color: String? = null,
    val id: String? = null,
    val number: String? = null,
    val productId: String? = null,
    var isSelected: Boolean = false,
) : Parcelable {

    /**
     * Reads five nullable strings and then isSelected, in writeToParcel's order. A non-zero int
     * means selected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(color)
        parcel.writeString(id)
        parcel.writeString(number)
        parcel.writeString(productId)
        // The boolean is stored as 1 or 0, since it is written here with writeInt.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpicesFilter> {
        override fun createFromParcel(parcel: Parcel): SpicesFilter {
            return SpicesFilter(parcel)
        }

        override fun newArray(size: Int): Array<SpicesFilter?> {
            return arrayOfNulls(size)
        }
    }
}
