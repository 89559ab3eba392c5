package com.melvero.flavormakers.domain.model.factory

import com.melvero.flavormakers.data.source.remote.mccormick.response.ShoppingListResponse
import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.domain.model.ShoppingList
import com.melvero.flavormakers.extensions.ifBlank

class ShoppingListFactory(private val removeHtmlCode: (String?) -> String?) : ModelFactory<ShoppingListResponse.ShoppingListRecipeResponse, ShoppingList> {
    override fun make(input: ShoppingListResponse.ShoppingListRecipeResponse): ShoppingList {
        // The image falls back from desktop to mobile as in RecipeFactory. MealType.valueOf throws
        // IllegalArgumentException for any name that matches no constant. The local id is always 0
        // here, and remoteId carries the response id.
        return input.let { shoppingListResponse ->
            ShoppingList(
                id = 0,
                remoteId = shoppingListResponse.id,
                listId = shoppingListResponse.listId,
                name = shoppingListResponse.name
                    ?.let(removeHtmlCode)
                    ?.ifBlank { null }
                    ?.trim(),
                imageUrl = shoppingListResponse.recipe?.let { recipeResponse ->
                    (recipeResponse.desktopImage?.ifBlank { null } ?: recipeResponse.mobileImage?.ifBlank { null })
                        ?.trim()
                },
                items = shoppingListResponse.ingredients?.map { convertFromIngredientResponse(it) },
                originalRecipeId = shoppingListResponse.recipe?.id?.ifBlank { null },
                mealType = shoppingListResponse.meal?.mealType?.let { MealType.valueOf(it) },
                mealDate = shoppingListResponse.meal?.date
            )
        }
    }

    /**
     * An item counts as needed only when checkedIndicator is exactly 0. It carries no measurement,
     * and a blank stepName becomes null.
     */
    fun convertFromIngredientResponse(response: ShoppingListResponse.ShoppingListIngredientResponse): ShoppingList.Item = ShoppingList.Item(
        id = 0,
        remoteId = response.id,
        name = response.name,
        stepName = response.stepName?.ifBlank { null },
        measurement = null,
        isNeeded = response.checkedIndicator == 0L
    )
}
