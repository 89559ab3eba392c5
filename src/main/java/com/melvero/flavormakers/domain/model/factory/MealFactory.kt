/*
 * Wraps a meal response into a Meal only when the injected recipe factory, which accepts a
 * nullable recipe response, produces a recipe. Otherwise it returns null.
 */
package com.melvero.flavormakers.domain.model.factory

import com.melvero.flavormakers.data.source.remote.mccormick.response.MealPlanResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.RecipeResponse
import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.domain.model.Meal
import com.melvero.flavormakers.domain.model.Recipe
import java.util.Locale

internal class MealFactory(
    private val recipeFactory: ModelFactory<RecipeResponse?, Recipe?>
) : ModelFactory<MealPlanResponse.MealResponse, Meal?> {

    override fun make(input: MealPlanResponse.MealResponse): Meal? =
        recipeFactory.make(input.recipe)?.let {
            // The meal type is upper-cased with Locale.ROOT, so "dinner" is looked up as "DINNER"
            // on any device locale. valueOf throws IllegalArgumentException when no constant has
            // that name.
            Meal(
                0L,
                remoteId = input.id,
                mealType = MealType.valueOf(input.mealType.toUpperCase(Locale.ROOT)),
                recipeEnabled = input.recipeEnabled,
                recipe = it
            )
        }
}
