/*
 * Converts a product response into a DetailedProduct: it strips HTML with the injected remover,
 * builds recipes and nutrition data through injected factories, and splits the raw title into
 * brand and product name.
 */
package com.melvero.flavormakers.domain.model.factory

import com.melvero.flavormakers.data.source.remote.mccormick.response.NutritionInformationResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.ProductResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.RecipeResponse
import com.melvero.flavormakers.domain.model.DetailedProduct
import com.melvero.flavormakers.domain.model.NutritionInformation
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.extensions.ifBlank

class DetailedProductFactory(
    private val recipeFactory: ModelFactory<RecipeResponse, Recipe?>,
    private val nutritionInformationFactory: ModelFactory<NutritionInformationResponse, NutritionInformation?>,
    private val removeHtmlCode: (String) -> String
) : ModelFactory<ProductResponse, DetailedProduct> {

    override fun make(input: ProductResponse) =
        DetailedProduct(
            id = input.id,
            title = extractTitle(input)
                ?.ifBlank { null }
                ?.trim(),
            displayBrand = extractDisplayBrand(input)
                ?.ifBlank { null }
                ?.trim(),
            description = input.description
                ?.let(removeHtmlCode)
                ?.ifBlank { null }
                ?.trim(),
            fullIngredients = input.ingredientText
                ?.ifBlank { null }
                ?.trim(),
            primaryUpc = input.primaryUpc
                ?.ifBlank { null },
            upcs = input.upcs
                ?.takeIf(List<String>::isNotEmpty),
            imageUrl = (input.desktopImage?.ifBlank { null }
                ?: input.mobileImage?.ifBlank { null })
                ?.trim(),
            smartLabel = input.smartLabel?.ifBlank { null }?.trim(),
            aliasCategoryName = input.aliasCategoryName,
            relatedRecipes = input.relatedRecipes
                ?.mapNotNull(recipeFactory::make)
                ?.takeIf(List<Recipe>::isNotEmpty) as ArrayList?,
            nutritionInformation = nutritionInformationFactory.make(input),
            featuredRecipe = input.featuredRecipes
                ?.takeIf(List<RecipeResponse>::isNotEmpty)
                ?.firstOrNull()
                ?.let(recipeFactory::make)
        )

    /**
     * For example, "Brand® Garlic Salt" splits into "Brand®" and " Garlic Salt", and make trims
     * the second part. With no mark, the split yields one element, so title and displayBrand both
     * hold the whole title.
     */
    fun extractTitle(response: ProductResponse) = response.title
        ?.let(removeHtmlCode)
        ?.split(SPLIT_REGEX, 2)
        ?.last()

    fun extractDisplayBrand(response: ProductResponse) = response.title
        ?.let(removeHtmlCode)
        ?.split(SPLIT_REGEX, 2)
        ?.first()

    companion object {
        // Zero-width lookbehinds split just after ® or ™, so the mark stays with the brand part.
        // The callers' limit of 2 leaves any later marks inside the title.
        val SPLIT_REGEX = "(?<=®)|(?<=™)".toRegex()
    }
}
