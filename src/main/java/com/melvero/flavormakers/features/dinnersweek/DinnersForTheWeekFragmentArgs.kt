/*
 * Rebuilds the navigation argument holding a DinnersForTheWeek from a Bundle and gives it value
 * equality. fromBundle sets the bundle's class loader, requires the "dinnersForTheWeek" key,
 * checks that the type is Parcelable or Serializable, and rejects a null value, throwing in each
 * failing case. equals, hashCode and toString all rest on that single field.
 */
package com.melvero.flavormakers.features.dinnersweek

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvero.flavormakers.domain.model.DinnersForTheWeek
import java.io.Serializable

class DinnersForTheWeekFragmentArgs(
        val dinnersForTheWeek: DinnersForTheWeek
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DinnersForTheWeekFragmentArgs {
            // Bundle uses this loader when it unparcels app classes, so it has to be set before
            // the get call below.
            bundle.setClassLoader(DinnersForTheWeekFragmentArgs::class.java.classLoader)
            val __dinnersForTheWeek : DinnersForTheWeek?
            if (bundle.containsKey("dinnersForTheWeek")) {
                // The check is on the declared class, not on the stored value, so for a given
                // DinnersForTheWeek it either passes for every bundle or throws for every bundle.
                if (Parcelable::class.java.isAssignableFrom(DinnersForTheWeek::class.java) ||
                        Serializable::class.java.isAssignableFrom(DinnersForTheWeek::class.java)) {
                    __dinnersForTheWeek = bundle.get("dinnersForTheWeek") as DinnersForTheWeek?
                } else {
                    throw UnsupportedOperationException(DinnersForTheWeek::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected separately from a missing key, so the two
                // failures give different messages.
                if (__dinnersForTheWeek == null) {
                    throw IllegalArgumentException("Argument \"dinnersForTheWeek\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dinnersForTheWeek\" is missing and does not have an android:defaultValue")
            }
            return DinnersForTheWeekFragmentArgs(__dinnersForTheWeek)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DinnersForTheWeekFragmentArgs) return false

        // Only dinnersForTheWeek decides equality, matching hashCode below.
        if (dinnersForTheWeek != other.dinnersForTheWeek) return false
        return true
    }

    override fun hashCode(): Int {
        return dinnersForTheWeek.hashCode()
    }

    override fun toString(): String {
        return "DinnersForTheWeekFragmentArgs(dinnersForTheWeek=$dinnersForTheWeek)"
    }
}
