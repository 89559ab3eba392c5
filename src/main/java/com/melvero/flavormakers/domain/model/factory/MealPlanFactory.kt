/*
 * Builds a MealPlan from a pair of plan id and plan response, trimming the date and converting the
 * meals through the meal factory.
 */
package com.melvero.flavormakers.domain.model.factory

import com.melvero.flavormakers.data.source.remote.mccormick.response.MealPlanResponse
import com.melvero.flavormakers.domain.model.Meal
import com.melvero.flavormakers.domain.model.MealPlan

class MealPlanFactory(
    private val mealFactory: ModelFactory<MealPlanResponse.MealResponse, Meal?>
) : ModelFactory<Pair<String, MealPlanResponse>, MealPlan> {

    /**
     * A null meals list stays null. A present list becomes a new ArrayList that holds only the
     * meals the factory did not reject.
     */
    override fun make(input: Pair<String, MealPlanResponse>): MealPlan =
        MealPlan(
            id = input.first,
            date = input.second.date.trim(),
            meals = input.second.meals?.mapNotNullTo(arrayListOf(), mealFactory::make)
        )
}
