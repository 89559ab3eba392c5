/*
 * Pairs a cursor string with a recipe list that callers can change in place.
 */
package com.melvero.flavormakers.domain.model

data class Recommendation(
    val cursor: String,
    val recipes: MutableList<Recipe>
)
