/*
 * Reads the image URL of a detailed recipe, possibly null.
 */
package com.melvero.flavormakers.features.recipedetails

import com.melvero.flavormakers.domain.model.DetailedRecipe

object ImageUrlOf : (DetailedRecipe) -> String? {

    override fun invoke(it: DetailedRecipe) = it.imageUrl
}
