/*
 * Rebuilds the recipe-details screen's navigation arguments from a Bundle. "recipe" is required
 * and "contest_recipe" is optional. Both Boolean flags default to false when their keys are
 * absent. Argument types that are neither Parcelable nor Serializable cause an
 * UnsupportedOperationException.
 */
package com.melvero.flavormakers.features.recipedetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.features.competition.RecipeCandidate
import java.io.Serializable

data class RecipeDetailsFragmentArgs(val recipe: Recipe, val contestRecipe: RecipeCandidate?, val isComeFromMealPlan: Boolean, val isComingFromGiftSet: Boolean) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecipeDetailsFragmentArgs {
            // Without the app's class loader, the bundle cannot unmarshal app-defined Parcelable
            // classes such as Recipe.
            bundle.setClassLoader(RecipeDetailsFragmentArgs::class.java.getClassLoader())
            val __arguments: RecipeDetailsFragmentArgs
            if (bundle.containsKey("recipe")) {
                // This checks the declared type, not the stored value; a value of another type
                // fails later at the cast with a ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(Recipe::class.java) || Serializable::class.java.isAssignableFrom(Recipe::class.java)) {
                    val recipe = bundle.get("recipe") as Recipe?
                    if (recipe == null) {
                        // The key exists but maps to null, which a non-null recipe cannot accept.
                        throw IllegalArgumentException("Argument \"recipe\" is marked as non-null but was passed a null value.")
                    } else {
                        val recipeCandidate: RecipeCandidate?
                        if (bundle.containsKey("contest_recipe")) {
                            if (!Parcelable::class.java.isAssignableFrom(RecipeCandidate::class.java) && !Serializable::class.java.isAssignableFrom(RecipeCandidate::class.java)) {
                                throw UnsupportedOperationException(RecipeCandidate::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                            } else {
                                // A present key holding null is allowed and leaves the candidate
                                // null.
                                recipeCandidate = bundle.get("contest_recipe") as RecipeCandidate?
                            }
                        } else {
                            recipeCandidate = null
                        }

                        // For example, a bundle holding only "recipe" gives isComeFromMealPlan =
                        // false and isComingFromGiftSet = false.
                        __arguments = RecipeDetailsFragmentArgs(recipe, recipeCandidate, if (bundle.containsKey("isComeFromMealPlan")) bundle.getBoolean("isComeFromMealPlan") else false, if (bundle.containsKey("isComingFromGiftSet")) bundle.getBoolean("isComingFromGiftSet") else false)
                        return __arguments
                    }
                } else {
                    throw UnsupportedOperationException(Recipe::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing "recipe" key has no fallback, so the screen cannot open without it.
                throw IllegalArgumentException("Required argument \"recipe\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
