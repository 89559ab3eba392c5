/*
 * True when either the held favorited flag or the given saved flag is set.
 */
package com.melvero.flavormakers.features.recipedetails

class IsSavedOrFavorited(
    private val favorited: Boolean
) : (Boolean) -> Boolean {

    override fun invoke(saved: Boolean) = favorited || saved
}
