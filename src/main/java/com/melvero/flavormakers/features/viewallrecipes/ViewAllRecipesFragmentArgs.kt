/*
 * Holds the three navigation arguments of the view-all-recipes screen and rebuilds them from a
 * Bundle. fromBundle requires recipes and defaultTitle and throws IllegalArgumentException when
 * either is missing or when recipes is null. Title falls back to a single space when absent, which
 * the fragment treats as blank.
 */
package com.melvero.flavormakers.features.viewallrecipes

import android.os.Bundle
import androidx.navigation.NavArgs
import com.melvero.flavormakers.domain.model.Recipe

data class ViewAllRecipesFragmentArgs(
    val recipes: Array<Recipe>,
    val defaultTitle: Int,
    val title: String
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ViewAllRecipesFragmentArgs {
            // Set before reading so the Parcelable Recipe items unparcel with this class's loader.
            bundle.classLoader = ViewAllRecipesFragmentArgs::class.java.classLoader
            val __recipes : Array<Recipe>
            if (bundle.containsKey("recipes")) {
                // Each element is cast to Recipe, so an element of another type throws
                // ClassCastException.
                __recipes = bundle.getParcelableArray("recipes")?.map { it as Recipe }?.toTypedArray() ?:
                                throw IllegalArgumentException("Argument \"recipes\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"recipes\" is missing and does not have an android:defaultValue")
            }
            val __defaultTitle : Int
            if (bundle.containsKey("defaultTitle")) {
                __defaultTitle = bundle.getInt("defaultTitle")
            } else {
                throw IllegalArgumentException("Required argument \"defaultTitle\" is missing and does not have an android:defaultValue")
            }
            val __title : String
            if (bundle.containsKey("title")) {
                // A title key present with a null value throws, while an absent key gets the
                // default.
                __title = bundle.getString("title") ?:
                                throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                __title = " "
            }
            return ViewAllRecipesFragmentArgs(__recipes, __defaultTitle, __title)
        }
    }
}
