/*
 * Holds the two required navigation arguments for the bookmark editor, a Recipe and a Collection,
 * and rebuilds them from a Bundle. fromBundle checks recipe first and then collection, and it
 * throws instead of returning partly filled args. equals, hashCode and toString treat the pair as
 * a value, so two instances with equal fields are interchangeable.
 */
package com.melvero.flavormakers.features.collectiondetails.editrecipebookmark

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.Recipe
import java.io.Serializable

class EditRecipeBookmarkBottomSheetFragmentArgs(
  @JvmField
  val recipe: Recipe,
  @JvmField
  val collection: Collection
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || javaClass != other.javaClass) return false

    other as EditRecipeBookmarkBottomSheetFragmentArgs

    if (recipe != other.recipe) return false
    if (collection != other.collection) return false

    return true
  }

  override fun hashCode(): Int {
    var result = recipe.hashCode()
    // The result is 31 times the recipe hash plus the collection hash; for example, hashes 2 and 5
    // give 31 × 2 + 5 = 67.
    result = 31 * result + collection.hashCode()
    return result
  }

  override fun toString(): String {
    return "EditRecipeBookmarkBottomSheetFragmentArgs(recipe=$recipe, collection=$collection)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EditRecipeBookmarkBottomSheetFragmentArgs {
      // The class loader is set before any read so that the app's own Recipe and Collection types
      // can be unparceled.
      bundle.classLoader = EditRecipeBookmarkBottomSheetFragmentArgs::class.java.classLoader
      val __recipe : Recipe?
      if (bundle.containsKey("recipe")) {
        // A type that is neither Parcelable nor Serializable cannot come from a Bundle, so this
        // throws UnsupportedOperationException instead of failing later on a cast.
        if (Parcelable::class.java.isAssignableFrom(Recipe::class.java) ||
            Serializable::class.java.isAssignableFrom(Recipe::class.java)) {
          __recipe = bundle.get("recipe") as Recipe?
        } else {
          throw UnsupportedOperationException(Recipe::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, because both
        // fields are non-null.
        if (__recipe == null) {
          throw IllegalArgumentException("Argument \"recipe\" is marked as non-null but was passed a null value.")
        }
      } else {
        // Because this throws first, a bundle that lacks recipe never has its collection key
        // checked.
        throw IllegalArgumentException("Required argument \"recipe\" is missing and does not have an android:defaultValue")
      }
      val __collection : Collection?
      if (bundle.containsKey("collection")) {
        if (Parcelable::class.java.isAssignableFrom(Collection::class.java) ||
            Serializable::class.java.isAssignableFrom(Collection::class.java)) {
          __collection = bundle.get("collection") as Collection?
        } else {
          throw UnsupportedOperationException(Collection::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__collection == null) {
          throw IllegalArgumentException("Argument \"collection\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"collection\" is missing and does not have an android:defaultValue")
      }
      return EditRecipeBookmarkBottomSheetFragmentArgs(__recipe, __collection)
    }
  }
}
