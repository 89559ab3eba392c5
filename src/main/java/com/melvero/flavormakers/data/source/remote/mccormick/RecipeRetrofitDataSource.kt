/*
 * Implements the recipe lookups against McCormickApi. LITE requests produce Recipe lists and FULL
 * requests produce DetailedRecipe results, with each response converted by the matching factory.
 * Request bodies are configured on McCormickRequestBody.Builder inside apply and finished with
 * buildRecipeRequest.
 */
package com.melvero.flavormakers.data.source.remote.mccormick

import com.melvero.flavormakers.data.source.remote.mccormick.network.McCormickApi
import com.melvero.flavormakers.data.source.remote.mccormick.request.McCormickRequestBody
import com.melvero.flavormakers.data.source.remote.mccormick.response.RecipeResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.enums.ReturnType
import com.melvero.flavormakers.data.source.remote.mccormick.response.enums.SortType
import com.melvero.flavormakers.domain.model.DetailedRecipe
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.domain.model.factory.ModelFactory

class RecipeRetrofitDataSource(
    val api: McCormickApi,
    private val recipeFactory: ModelFactory<in RecipeResponse, Recipe?>,
    private val detailedRecipeFactory: ModelFactory<in RecipeResponse, DetailedRecipe>
) : RecipeRemoteDataSource {

    /**
     * Requests the FULL return type for the id. A null or empty content gives null, and only the
     * first response is converted.
     */
    override suspend fun fetchDetailedBy(id: String): DetailedRecipe? =
        api.fetchDetailedRecipe(id, ReturnType.FULL.toString())
            .content
            ?.takeIf { it.isNotEmpty() }
            ?.first()
            ?.let { detailedRecipeFactory.make(it) }

    /**
     * Returns null rather than an empty list when content is null or empty. Recipes that the
     * factory maps to null are dropped by mapNotNull.
     */
    @Suppress("RegExpRedundantEscape")
    override suspend fun fetchFilteredBy(keyword: String, tags: List<String>, size: Int): List<Recipe>? =
        api.fetchRecipes(
            McCormickRequestBody.Builder()
                .apply {
                    returnType = ReturnType.LITE
                    this.keyword = keyword
                    // "[a, b]" -> "a,b"
                    tagsValue = tags.toString()
                        .replace("\\[|\\]|\\s".toRegex(), "")
                    this.size = size
                }
                .buildRecipeRequest()
        ).content?.takeIf { it.isNotEmpty() }
            ?.mapNotNull { recipeFactory.make(it) }

    /**
     * Unlike fetchFilteredBy, a null content yields an empty list here. Results are sorted by
     * RECENT, every response is mapped, and the size default of 10 comes from the interface
     * declaration.
     */
    override suspend fun fetchDetailedRecipesByTagsValue(
        tagsValue: String,
        size: Int
    ): List<DetailedRecipe> =
        api.fetchRecipes(
            McCormickRequestBody.Builder()
                .apply {
                    returnType = ReturnType.FULL
                    this.tagsValue = tagsValue
                    this.size = size
                    sortType = SortType.RECENT
                }
                .buildRecipeRequest()
        ).content?.map { detailedRecipeFactory.make(it) } ?: listOf()

    companion object
}
