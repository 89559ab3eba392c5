/*
 * Meal pairs a meal type with its recipe and ids, and writes itself to an Android Parcel. The
 * Parcel constructor must read the fields in exactly the order writeToParcel writes them, with the
 * recipe nested last.
 */
package com.melvero.flavormakers.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.melvero.flavormakers.domain.enums.MealType

data class Meal(
    val id: Long,
    val remoteId: String,
    val mealType: MealType,
    val recipeEnabled: Boolean?,
    val recipe: Recipe
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        MealType.valueOf(parcel.readString()!!),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        Recipe.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(remoteId)
        parcel.writeString(mealType.name)
        if (recipeEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (recipeEnabled) 1 else 0)
        }
        recipe.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Meal> {
        override fun createFromParcel(parcel: Parcel): Meal {
            return Meal(parcel)
        }

        override fun newArray(size: Int): Array<Meal?> {
            return arrayOfNulls(size)
        }
    }
}
