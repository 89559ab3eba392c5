/*
 * Fetches detailed recipes matching a spice and a cuisine from the discover new flavors
 * repository, treating an empty result as an error rather than returning an empty list.
 */
package com.melvero.flavormakers.domain.usecases

import com.melvero.flavormakers.data.source.remote.mccormick.error.EmptyStateException
import com.melvero.flavormakers.domain.model.Cuisine
import com.melvero.flavormakers.domain.model.DetailedRecipe
import com.melvero.flavormakers.domain.model.Spice
import com.melvero.flavormakers.domain.repository.IDiscoverNewFlavorsRepository

class LoadSpiceCuisineRecipesUseCase(private val discoverNewFlavorsRepository: IDiscoverNewFlavorsRepository) {
    suspend operator fun invoke(
        spice: Spice,
        cuisine: Cuisine
    ): List<DetailedRecipe> {
        val recipes = discoverNewFlavorsRepository.fetchRecipesBySpiceAndCuisine(spice, cuisine)
        // Any non-empty list is returned unchanged.
        if (recipes.isEmpty()) throw EmptyStateException()

        return recipes
    }
}
