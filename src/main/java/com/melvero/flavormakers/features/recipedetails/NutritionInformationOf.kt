/*
 * Reads the nutrition information of a detailed recipe, returning null when the recipe has none.
 */
package com.melvero.flavormakers.features.recipedetails

import com.melvero.flavormakers.domain.model.DetailedRecipe
import com.melvero.flavormakers.domain.model.NutritionInformation

object NutritionInformationOf : (DetailedRecipe) -> NutritionInformation? {

    override fun invoke(it: DetailedRecipe) = it.nutritionInformation
}
