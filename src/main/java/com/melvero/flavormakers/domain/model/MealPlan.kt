/*
 * Holds one dated plan whose meal list is reassignable and may be null.
 */
package com.melvero.flavormakers.domain.model

data class MealPlan(
    val id: String,
    val date: String,
    var meals: List<Meal>?
)
