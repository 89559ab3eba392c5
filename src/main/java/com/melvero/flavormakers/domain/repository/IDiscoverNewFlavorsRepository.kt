/*
 * Fetches spices, and detailed recipes for a spice with an optional cuisine that may be null.
 */
package com.melvero.flavormakers.domain.repository

import com.melvero.flavormakers.domain.model.Cuisine
import com.melvero.flavormakers.domain.model.DetailedRecipe
import com.melvero.flavormakers.domain.model.Spice

interface IDiscoverNewFlavorsRepository {
    suspend fun fetch(): List<Spice>

    suspend fun fetchRecipesBySpiceAndCuisine(spice: Spice, cuisine: Cuisine?): List<DetailedRecipe>
}
