/*
 * Holds a recommendation reply: a meal-type result with recipes, plus strings and a cursor.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

data class RecommendationResponse(
  val result: ResultResponse,
  val recipes: List<String>,
  val cursor: String
) {

  data class ResultResponse(
    val mealType: String,
    val recipes: List<RecipeResponse>
  )
}
