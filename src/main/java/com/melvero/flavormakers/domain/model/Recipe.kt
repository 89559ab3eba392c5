/*
 * Makes Recipe parcelable by hand. writeToParcel and the Parcel constructor must list the fields
 * in the same order, and CREATOR exposes that constructor to Android.
 */
package com.melvero.flavormakers.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.melvero.flavormakers.domain.enums.RecipeCategory

/**
 * Only id is required; a recipe known by its id alone has category OTHER.
 */
data class Recipe(
    val id: String,
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val url: String? = null,
    val category: RecipeCategory = RecipeCategory.OTHER,
    val brand: String? = null,
    val isExclusiveContent: Boolean? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        RecipeCategory.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeString(url)
        // category is non-null, so a name is always written and the reader can apply !! before
        // valueOf; a name RecipeCategory does not know throws.
        parcel.writeString(category.name)
        parcel.writeString(brand)
        // A presence flag comes first: 0 means null, 1 means a value int follows.
        if (isExclusiveContent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isExclusiveContent) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Android can find it as the Parcelable's static creator field.
     */
    companion object CREATOR : Parcelable.Creator<Recipe> {
        override fun createFromParcel(parcel: Parcel): Recipe = Recipe(parcel)

        override fun newArray(size: Int): Array<Recipe?> = arrayOfNulls(size)
    }
}
