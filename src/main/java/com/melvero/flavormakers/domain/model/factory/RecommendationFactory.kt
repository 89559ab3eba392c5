/*
 * Builds a Recommendation page from a RecommendationResponse, converting each recipe through the
 * injected recipe factory.
 */
package com.melvero.flavormakers.domain.model.factory

import com.melvero.flavormakers.data.source.remote.mccormick.response.RecipeResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.RecommendationResponse
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.model.Recommendation

class RecommendationFactory(private val recipeFactory: ModelFactory<RecipeResponse, Recipe?>) :
    ModelFactory<RecommendationResponse, Recommendation> {
    /**
     * Recipes mapped to null are dropped, so the list may be shorter than the response's; the
     * cursor passes through unchanged.
     */
    override fun make(input: RecommendationResponse): Recommendation = Recommendation(
        cursor = input.cursor,
        recipes = input.result.recipes.mapNotNull(recipeFactory::make).toMutableList()
    )
}
