/*
 * Wraps a week's list of Dinner entries and answers two questions about it: whether every dinner
 * was already added, and whether any still needs adding. It can also be sent through an Android
 * Parcel, written as a count followed by each dinner in list order.
 */
package com.melvero.flavormakers.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class DinnersForTheWeek(val dinners: List<Dinner>) : Parcelable {

    /**
     * Returns true for an empty list, because all() holds vacuously when there is nothing to
     * check.
     */
    fun isTheWeekAlreadyFilledOut(): Boolean = dinners.all { it.isAlreadyAdded }

    /**
     * Returns false for an empty list.
     */
    val hasRecipeToAdd: Boolean
        get() = dinners.any { it.shouldAddToMealPlan }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DinnersForTheWeek) return false

        if (dinners != other.dinners) return false

        return true
    }

    override fun hashCode(): Int {
        return dinners.hashCode()
    }

    override fun toString(): String {
        return "DinnersForTheWeek(dinners=$dinners)"
    }

    override fun describeContents(): Int = 0

    /**
     * Writes the size first so the reader knows how many Dinner records follow.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(dinners.size)
        dinners.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DinnersForTheWeek> = object : Parcelable.Creator<DinnersForTheWeek> {
            // Reads the count, presizes the list with it, then reads exactly that many dinners
            // back in their written order.
            override fun createFromParcel(parcel: Parcel): DinnersForTheWeek {
                val size = parcel.readInt()
                val dinners = ArrayList<Dinner>(size)
                repeat(size) { dinners.add(Dinner.CREATOR.createFromParcel(parcel)) }
                return DinnersForTheWeek(dinners)
            }

            override fun newArray(size: Int): Array<DinnersForTheWeek?> = arrayOfNulls(size)
        }
    }
}
