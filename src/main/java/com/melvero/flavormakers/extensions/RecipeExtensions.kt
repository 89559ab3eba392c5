/*
 * Converts a DetailedRecipe into a plain Recipe by copying the seven fields the two share.
 */
package com.melvero.flavormakers.extensions

import com.melvero.flavormakers.domain.model.DetailedRecipe
import com.melvero.flavormakers.domain.model.Recipe

fun DetailedRecipe.asRecipe(): Recipe = Recipe(
    id = id,
    title = title,
    description = description,
    url = url,
    category = category,
    brand = brand,
    imageUrl = imageUrl
)
