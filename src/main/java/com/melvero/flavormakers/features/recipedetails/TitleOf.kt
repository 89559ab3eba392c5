/*
 * Reads the title of a detailed recipe, which may be null.
 */
package com.melvero.flavormakers.features.recipedetails

import com.melvero.flavormakers.domain.model.DetailedRecipe

object TitleOf : (DetailedRecipe) -> String? {

    override fun invoke(it: DetailedRecipe) = it.title
}
