/*
 * Declares the suspending recipe lookups: one detailed recipe by id, a filtered recipe list by
 * keyword and tags, and detailed recipes by a tags value, with ten as the default size.
 */
package com.melvero.flavormakers.data.source.remote.mccormick

import com.melvero.flavormakers.domain.model.DetailedRecipe
import com.melvero.flavormakers.domain.model.Recipe

interface RecipeRemoteDataSource {
    suspend fun fetchDetailedBy(id: String): DetailedRecipe?

    suspend fun fetchFilteredBy(
        keyword: String,
        tags: List<String>,
        size: Int
    ): List<Recipe>?

    suspend fun fetchDetailedRecipesByTagsValue(
        tagsValue: String,
        size: Int = 10
    ): List<DetailedRecipe>
}
