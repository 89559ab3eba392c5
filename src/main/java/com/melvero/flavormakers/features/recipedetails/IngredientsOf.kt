/*
 * Returns the ingredient list of a detailed recipe, which may be null.
 */
package com.melvero.flavormakers.features.recipedetails

import com.melvero.flavormakers.domain.model.DetailedRecipe

object IngredientsOf : (DetailedRecipe) -> List<DetailedRecipe.Ingredient>? {

    override fun invoke(it: DetailedRecipe) = it.ingredients
}
