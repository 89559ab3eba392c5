package com.melvero.flavormakers.domain.model.factory

import com.melvero.flavormakers.data.source.remote.mccormick.response.ShoppingListResponse
import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.domain.model.ShoppingList
import com.melvero.flavormakers.extensions.ifBlank

class ShoppingListFactory(private val removeHtmlCode: (String?) -> String?) : ModelFactory<ShoppingListResponse.ShoppingListRecipeResponse, ShoppingList> {
    override fun make(input: ShoppingListResponse.ShoppingListRecipeResponse): ShoppingList {
        // The image falls back from desktop to mobile as in RecipeFactory. MealType.valueOf throws
        // IllegalArgumentException for any name that matches no constant. The item id is always 0
        // here, and shoppingListId carries the response id.
        return input.let { shoppingListResponse ->
            ShoppingList(
                id = 0,
                shoppingListId = shoppingListResponse.id,
                shoppingListContainerId = shoppingListResponse.listId,
                recipeName = shoppingListResponse.name
                    ?.let(removeHtmlCode)
                    ?.ifBlank { null }
                    ?.trim(),
                recipeImageUrl = shoppingListResponse.recipe?.let { recipeResponse ->
                    (recipeResponse.desktopImage?.ifBlank { null } ?: recipeResponse.mobileImage?.ifBlank { null })
                        ?.trim()
                },
                items = shoppingListResponse.ingredients?.map { convertFromIngredientResponse(it) },
                recipeId = shoppingListResponse.recipe?.id?.ifBlank { null },
                mealType = shoppingListResponse.meal?.mealType?.let { MealType.valueOf(it) },
                selectedInMealPlannerTimestamp = shoppingListResponse.meal?.date
            )
        }
    }

    /**
     * An item counts as checked only when checkedIndicator is exactly 0. imageUrl is always null,
     * and a blank stepName becomes a null category.
     */
    fun convertFromIngredientResponse(response: ShoppingListResponse.ShoppingListIngredientResponse): ShoppingList.Item = ShoppingList.Item(
        id = 0,
        ingredientId = response.id,
        name = response.name,
        category = response.stepName?.ifBlank { null },
        imageUrl = null,
        checkedIndicator = response.checkedIndicator == 0L
    )
}
