/*
 * Reads the servings count of a detailed recipe, possibly null.
 */
package com.melvero.flavormakers.features.recipedetails

import com.melvero.flavormakers.domain.model.DetailedRecipe

object ServingsOf : (DetailedRecipe) -> Int? {

    override fun invoke(it: DetailedRecipe) = it.servings
}
