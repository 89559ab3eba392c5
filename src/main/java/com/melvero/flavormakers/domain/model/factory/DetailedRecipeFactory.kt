/*
 * Turns a remote recipe response into a DetailedRecipe and normalises each field so that missing,
 * blank or non-positive values become null. Text fields pass through the injected toPlainText
 * converter and are then nulled if blank or trimmed otherwise. Ingredients and nutrition are
 * delegated to the two injected factories, and list fields that end up empty become null. A
 * missing category falls back to OTHER.
 */
package com.melvero.flavormakers.domain.model.factory

import com.melvero.flavormakers.data.source.remote.mccormick.response.NutritionInformationResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.RecipeResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.filterBrand
import com.melvero.flavormakers.domain.enums.RecipeCategory
import com.melvero.flavormakers.domain.model.DetailedRecipe
import com.melvero.flavormakers.domain.model.NutritionInformation
import com.melvero.flavormakers.extensions.ifBlank

class DetailedRecipeFactory(
    private val ingredientFactory: ModelFactory<in RecipeResponse.IngredientResponse, DetailedRecipe.Ingredient?>,
    private val nutritionInformationFactory: ModelFactory<in NutritionInformationResponse, NutritionInformation?>,
    private val toPlainText: (html: String) -> String
) : ModelFactory<RecipeResponse, DetailedRecipe> {
    /**
     * Used for instructions: each step is converted to plain text, and steps that come out blank
     * are dropped by mapNotNull.
     */
    private val toPlainTextOrNull = { html: String -> toPlainText(html).ifBlank { null }?.trim() }

    override fun make(input: RecipeResponse) = DetailedRecipe(
        id = input.id,
        title = input.title?.let(toPlainText)?.ifBlank { null }?.trim(),
        description = input.description?.let(toPlainText)?.ifBlank { null }?.trim(),
        imageUrl = (input.desktopImage?.ifBlank { null } ?: input.mobileImage?.ifBlank { null })?.trim(),
        category = input.category ?: RecipeCategory.OTHER,
        instructions = input.instructions?.mapNotNull(toPlainTextOrNull)?.takeIf { it.isNotEmpty() },
        servings = input.servings?.toIntOrNull()?.takeIf { it > 0 },
        preparationTime = input.preparationTime?.takeIf { it > 0 },
        cookTime = input.totalTime?.let { it - (input.preparationTime ?: 0) }?.takeIf { it > 0 },
        ingredients = input.ingredients?.mapNotNull(ingredientFactory::make)?.takeIf { it.isNotEmpty() },
        nutritionInformation = nutritionInformationFactory.make(input),
        url = input.customUrl?.ifBlank { null }?.trim(),
        brand = input.brands?.filterBrand()?.name?.ifBlank { null }
    )
}
