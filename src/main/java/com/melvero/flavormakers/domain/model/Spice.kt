/*
 * Describes a spice with its cuisines and products, and lets it be written to and restored from a
 * Parcel. The Parcel constructor reads back exactly what writeToParcel writes, in the same order.
 * It hands each nested Cuisine and Product to that type's own Parcelable code.
 */
package com.melvero.flavormakers.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Spice(
    val id: String,
    val title: String,
    val imageUrl: String?,
    val description: String?,
    val color: String,
    val cuisines: List<Cuisine>,
    val firstTagId: String,
    val products: List<Product>,
) : Parcelable {

    /**
     * id, title, color and firstTagId are non-null, so reading null at one of those positions
     * throws. Each list is read as a count followed by that many records.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        mutableListOf<Cuisine>().apply {
            repeat(parcel.readInt()) {
                add(Cuisine.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        mutableListOf<Product>().apply {
            repeat(parcel.readInt()) {
                add(Product.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(imageUrl)
        parcel.writeString(description)
        parcel.writeString(color)
        // The count goes first so the reader consumes exactly that many cuisine records before
        // reading firstTagId.
        parcel.writeInt(cuisines.size)
        cuisines.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(firstTagId)
        parcel.writeInt(products.size)
        products.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Spice> {
        override fun createFromParcel(parcel: Parcel): Spice {
            return Spice(parcel)
        }

        override fun newArray(size: Int): Array<Spice?> {
            return arrayOfNulls(size)
        }
    }
}
