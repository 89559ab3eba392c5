/*
 * Holds a vote result for a recipe: an id, a percentage and a count.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

data class RecipeVoteResponse(
  val recipeId: String,
  val percentage: Double,
  val count: Int
)
