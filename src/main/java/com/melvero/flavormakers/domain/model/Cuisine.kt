/*
 * Hand-written Parcelable for a cuisine id and name.
 */
package com.melvero.flavormakers.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Cuisine(
    val id: String,
    val name: String
) : Parcelable {
    /**
     * Reads id then name, the order writeToParcel writes them; a null string read fails at the !!
     * assertion.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up this CREATOR to rebuild Cuisine instances and arrays from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Cuisine> {
        override fun createFromParcel(parcel: Parcel): Cuisine = Cuisine(parcel)

        override fun newArray(size: Int): Array<Cuisine?> = arrayOfNulls(size)
    }
}
