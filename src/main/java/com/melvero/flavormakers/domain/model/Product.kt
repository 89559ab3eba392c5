/*
 * Makes Product parcelable by hand. writeToParcel writes the eight fields in declaration order,
 * the Parcel constructor reads them back in that same order, and CREATOR connects that constructor
 * to Android's unparceling.
 */
package com.melvero.flavormakers.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.melvero.flavormakers.domain.enums.ProductCategory

/**
 * Mirrors ProductEntity. Only id is required; imageLocalPath is set for custom items whose image
 * was taken on this device.
 */
data class Product(
    val id: String,
    val title: String?,
    val description: String?,
    val upcs: List<String>?,
    val imageUrl: String?,
    val aliasCategoryName: ProductCategory?,
    val brand: String?,
    val imageLocalPath: String?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString()?.let { ProductCategory.valueOf(it) },
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        // A null list is written as length -1 and read back as null by createStringArrayList, so
        // null and empty upcs stay distinct.
        parcel.writeStringList(upcs)
        parcel.writeString(imageUrl)
        // The enum is stored by constant name and read back with valueOf, so a name
        // ProductCategory does not know throws IllegalArgumentException.
        parcel.writeString(aliasCategoryName?.name)
        parcel.writeString(brand)
        parcel.writeString(imageLocalPath)
    }

    /**
     * 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Android finds it as the static field a Parcelable needs.
     */
    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product = Product(parcel)

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
    }
}
