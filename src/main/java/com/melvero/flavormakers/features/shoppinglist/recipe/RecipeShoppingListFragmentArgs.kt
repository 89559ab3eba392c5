/*
 * Rebuilds the arguments for the recipe shopping list screen from a Bundle, which must hold a
 * non-null ShoppingList under the "shoppingList" key or an IllegalArgumentException is thrown.
 */
package com.melvero.flavormakers.features.shoppinglist.recipe

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvero.flavormakers.domain.model.ShoppingList
import java.io.Serializable

data class RecipeShoppingListFragmentArgs(
    val shoppingList: ShoppingList
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): RecipeShoppingListFragmentArgs {
            // The Bundle needs this app's class loader before reading so that a stored
            // ShoppingList can be unmarshalled.
            bundle.classLoader = RecipeShoppingListFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("shoppingList"))
                throw IllegalArgumentException("Required argument \"shoppingList\" is missing and does not have an android:defaultValue")

            // The type check passes only when ShoppingList is Parcelable or Serializable; a stored
            // null still fails afterwards.
            val shoppingList = when {
                Parcelable::class.java.isAssignableFrom(ShoppingList::class.java) ||
                        Serializable::class.java.isAssignableFrom(ShoppingList::class.java) -> bundle.get("shoppingList") as ShoppingList?
                else -> throw UnsupportedOperationException("${ShoppingList::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
                ?: throw IllegalArgumentException("Argument \"shoppingList\" is marked as non-null but was passed a null value.")

            return RecipeShoppingListFragmentArgs(shoppingList)
        }
    }
}
