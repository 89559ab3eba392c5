/*
 * Holds a brand's id and name, both nullable, decoded from JSON by a generated Moshi adapter and
 * passed between Android components as a Parcelable.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandResponse(
    val id: String?,
    val name: String?
) : Parcelable {

    /**
     * Reads id first, then name, matching the order writeToParcel uses; a mismatch would swap the
     * two fields.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR for Parcelable; newArray returns an array of nulls.
     */
    companion object CREATOR : Parcelable.Creator<BrandResponse> {
        override fun createFromParcel(parcel: Parcel): BrandResponse {
            return BrandResponse(parcel)
        }

        override fun newArray(size: Int): Array<BrandResponse?> {
            return arrayOfNulls(size)
        }
    }
}
