/*
 * Builds the sheet's two required arguments, recipeCandidate and contest, from a navigation
 * Bundle. Both keys go through the same three checks: the key must be present, the declared class
 * must be Parcelable or Serializable, and the stored value must be non-null. If any check fails,
 * the method throws before an instance is created.
 */
package com.melvero.flavormakers.features.competition

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvero.flavormakers.domain.model.Contest
import java.io.Serializable

data class ShareCompetitionBottomSheetFragmentArgs(
    val recipeCandidate: RecipeCandidate,
    val contest: Contest
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShareCompetitionBottomSheetFragmentArgs {
            // The bundle's class loader is set to the app's loader so that Parcelable values of
            // app classes can be unmarshalled.
            bundle.classLoader = ShareCompetitionBottomSheetFragmentArgs::class.java.classLoader
            val __recipeCandidate : RecipeCandidate?
            if (bundle.containsKey("recipeCandidate")) {
                // The check runs on the declared class, not on the stored value. If the stored
                // value has another type, the cast below throws ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(RecipeCandidate::class.java) || Serializable::class.java.isAssignableFrom(RecipeCandidate::class.java)) {
                    __recipeCandidate = bundle.get("recipeCandidate") as RecipeCandidate?
                } else {
                    throw UnsupportedOperationException(RecipeCandidate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, just as a missing key is.
                if (__recipeCandidate == null) {
                    throw IllegalArgumentException("Argument \"recipeCandidate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"recipeCandidate\" is missing and does not have an android:defaultValue")
            }
            val __contest : Contest?
            if (bundle.containsKey("contest")) {
                if (Parcelable::class.java.isAssignableFrom(Contest::class.java) || Serializable::class.java.isAssignableFrom(Contest::class.java)) {
                    __contest = bundle.get("contest") as Contest?
                } else {
                    throw UnsupportedOperationException(Contest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__contest == null) {
                    throw IllegalArgumentException("Argument \"contest\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contest\" is missing and does not have an android:defaultValue")
            }
            // These casts cannot fail, because both null cases have already thrown.
            return ShareCompetitionBottomSheetFragmentArgs(__recipeCandidate as RecipeCandidate, __contest as Contest)
        }
    }
}
