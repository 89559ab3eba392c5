/*
 * Moshi models for a shopping list. A list has a required id plus an optional name, image and
 * recipes. Each recipe entry carries its list id, an optional full recipe, ingredients and a meal
 * slot.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShoppingListResponse(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String?,
    @Json(name = "imageUrl") val imageUrl: String?,
    @Json(name = "recipes") val recipes: List<ShoppingListRecipeResponse>?,
) {
    /**
     * Points back to its list through listId and may embed the full recipe under "recipe".
     */
    data class ShoppingListRecipeResponse(
        @Json(name = "id") val id: String,
        @Json(name = "listId") val listId: String,
        @Json(name = "name") val name: String?,
        @Json(name = "imageName") val imageName: String?,
        @Json(name = "imageUrl") val imageUrl: String?,
        @Json(name = "recipe") val recipe: RecipeResponse?,
        @Json(name = "ingredients") val ingredients: List<ShoppingListIngredientResponse>?,
        @Json(name = "meal") val meal: ShoppingListMealResponse?,
    )

    data class ShoppingListIngredientResponse(
        @Json(name = "id") val id: String,
        @Json(name = "recipeId") val recipeId: String?,
        @Json(name = "name") val name: String?,
        @Json(name = "stepName") val stepName: String?,
        @Json(name = "checkedIndicator") val checkedIndicator: Long,
    )

    /**
     * Both date and mealType are non-nullable strings, kept as raw text rather than parsed types.
     */
    data class ShoppingListMealResponse(
        @Json(name = "date") val date: String,
        @Json(name = "mealType") val mealType: String,
    )
}
