/*
 * Returns the instruction steps of a detailed recipe, possibly null.
 */
package com.melvero.flavormakers.features.recipedetails

import com.melvero.flavormakers.domain.model.DetailedRecipe

object InstructionsOf : (DetailedRecipe) -> List<String>? {

    override fun invoke(it: DetailedRecipe) = it.instructions
}
