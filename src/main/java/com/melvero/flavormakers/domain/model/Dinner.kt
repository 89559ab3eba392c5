/*
 * Represents one dinner slot on a calendar date, paired with a recipe and two flags. Together the
 * flags decide whether that recipe should still be added to a meal plan. Display helpers read the
 * weekday, short month name and day of month from the date using the default locale's names. The
 * class can be sent through an Android Parcel, and its write and read order must stay in step.
 */
package com.melvero.flavormakers.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.text.DateFormatSymbols
import java.util.Calendar

/**
 * isAddingToMealPlan and recipe are mutable. Changing either one after the object is placed in a
 * hash-based collection changes its hashCode.
 */
class Dinner(val date: Calendar,
             val isAlreadyAdded: Boolean = false,
             var isAddingToMealPlan: Boolean = true,
             var recipe: Recipe) : Parcelable {

    companion object {
        /**
         * Reads fields in exactly the order writeToParcel writes them: the serialized Calendar,
         * two ints turned into booleans (non-zero means true), then the Recipe. Reordering either
         * side corrupts the read.
         */
        @JvmField val CREATOR: Parcelable.Creator<Dinner> = object : Parcelable.Creator<Dinner> {
            override fun createFromParcel(parcel: Parcel): Dinner =
                    Dinner(parcel.readSerializable() as Calendar,
                           parcel.readInt() != 0,
                           parcel.readInt() != 0,
                           Recipe.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int): Array<Dinner?> = arrayOfNulls(size)
        }
    }

    /**
     * The weekdays array is indexed from 1 to match Calendar.DAY_OF_WEEK, so Sunday (1) reads
     * weekdays[1].
     */
    val weekDay: String
        get() = DateFormatSymbols().weekdays[date.get(Calendar.DAY_OF_WEEK)]

    /**
     * shortMonths is indexed from 0 to match Calendar.MONTH, so January (0) reads shortMonths[0].
     */
    val shortMonth: String
        get() = DateFormatSymbols().shortMonths[date.get(Calendar.MONTH)]

    val day: Int
        get() = date.get(Calendar.DAY_OF_MONTH)

    /**
     * True only for a dinner not yet added whose adding flag is still on.
     */
    val shouldAddToMealPlan: Boolean
        get() = !isAlreadyAdded && isAddingToMealPlan

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Dinner) return false

        if (date != other.date) return false
        if (isAlreadyAdded != other.isAlreadyAdded) return false
        if (isAddingToMealPlan != other.isAddingToMealPlan) return false
        if (recipe != other.recipe) return false

        return true
    }

    override fun hashCode(): Int {
        var result = date.hashCode()
        result = 31 * result + (if (isAlreadyAdded) 1 else 0)
        result = 31 * result + (if (isAddingToMealPlan) 1 else 0)
        result = 31 * result + recipe.hashCode()
        return result
    }

    override fun toString(): String {
        return "Dinner(date=$date, " +
                "isAlreadyAdded=$isAlreadyAdded, " +
                "isAddingToMealPlan=$isAddingToMealPlan, " +
                "recipe=$recipe)"
    }

    override fun describeContents(): Int = 0

    /**
     * Passes flags through to the Recipe so it is written with the same parcel options.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(date)
        out.writeInt(if (isAlreadyAdded) 1 else 0)
        out.writeInt(if (isAddingToMealPlan) 1 else 0)
        recipe.writeToParcel(out, flags)
    }
}
