/*
 * Converts a recipe ingredient response into a DetailedRecipe.Ingredient, or null when nothing
 * usable is left. The name parts are joined and stripped of HTML by the injected function, and the
 * quantity is paired with a unit from the unit factory. The result is dropped when its isEmpty is
 * true.
 */
package com.melvero.flavormakers.domain.model.factory

import com.melvero.flavormakers.data.source.remote.mccormick.response.RecipeResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.UnitOfMeasurementResponse
import com.melvero.flavormakers.domain.model.DetailedRecipe
import com.melvero.flavormakers.domain.model.UnitOfMeasurement
import com.melvero.flavormakers.extensions.ifBlank

internal class IngredientFactory(
    private val unitOfMeasurementFactory: ModelFactory<UnitOfMeasurementResponse, UnitOfMeasurement?>,
    private val removeHtmlCode: (String) -> String
) : ModelFactory<RecipeResponse.IngredientResponse, DetailedRecipe.Ingredient?> {

    /**
     * Only non-null name parts are joined, with single spaces, so a null prefix, name "salt" and
     * postfix "to taste" give "salt to taste". A blank result becomes null before trimming. A
     * quantity of " 2 " becomes the pair "2" to the unit, and the unit half may be null.
     */
    override fun make(input: RecipeResponse.IngredientResponse): DetailedRecipe.Ingredient? =
        DetailedRecipe.Ingredient(
            fullName = removeHtmlCode(listOfNotNull(input.namePrefix, input.name, input.namePostfix).joinToString(" "))
                .ifBlank { null }
                ?.trim(),
            stepName = input.stepName?.ifBlank { null },
            measurement = input.primaryQuantity?.ifBlank { null }?.trim()?.run {
                this to input.extractUnitOfMeasurement()
            }
        ).takeIf { !it.isEmpty }

    private fun RecipeResponse.IngredientResponse.extractUnitOfMeasurement(): UnitOfMeasurement? =
        primaryUnitOfMeasurement?.let { unitOfMeasurementFactory.make(it) }
}
