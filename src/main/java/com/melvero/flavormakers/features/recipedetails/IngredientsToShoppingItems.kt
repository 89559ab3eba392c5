/*
 * Maps each ingredient, in order, to a shopping item made by the repository's createItemFor; null
 * input yields null, and an empty list yields an empty list.
 */
package com.melvero.flavormakers.features.recipedetails

import com.melvero.flavormakers.domain.model.DetailedRecipe
import com.melvero.flavormakers.domain.model.ShoppingList
import com.melvero.flavormakers.domain.repository.IShoppingListRepository

class IngredientsToShoppingItems(
    private val repository: IShoppingListRepository
) : (List<DetailedRecipe.Ingredient>?) -> List<ShoppingList.Item>? {

    override fun invoke(ingredients: List<DetailedRecipe.Ingredient>?) =
        ingredients?.map { repository.createItemFor(it) }
}
