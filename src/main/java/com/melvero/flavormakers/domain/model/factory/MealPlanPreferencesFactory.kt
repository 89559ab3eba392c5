/*
 * Builds the meal plan preferences model from its response. The shopping list flag is copied as
 * is, and the nested cook preferences go to the injected factory, so their mapping rules live in
 * that factory rather than here.
 */
package com.melvero.flavormakers.domain.model.factory

import com.melvero.flavormakers.data.source.remote.mccormick.response.MealPlanPreferencesResponse
import com.melvero.flavormakers.domain.model.MealPlanPreferences

class MealPlanPreferencesFactory(
    private val cookPreferencesFactory: ModelFactory<MealPlanPreferencesResponse.CookPreferencesResponse, MealPlanPreferences.CookPreferences>,
) : ModelFactory<MealPlanPreferencesResponse, MealPlanPreferences> {

    override fun make(
        input: MealPlanPreferencesResponse
    ): MealPlanPreferences {
        return MealPlanPreferences(
            mealPlanGenerateShoppingList = input.mealPlanGenerateShoppingList,
            cookPreferences = cookPreferencesFactory.make(input.cookPreferences),
        )
    }
}
