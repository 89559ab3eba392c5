/*
 * Holds the name, recipe id and brand for a shopping-list request; the private constructor means
 * instances come only from Builder.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.request

import com.melvero.flavormakers.domain.enums.Brand

class ShoppingListRequestBody private constructor(
    val name: String,
    val recipeId: String,
    val brand: String
) {
    data class Builder(
        var name: String? = null,
        var recipeId: String? = null,
        var brand: String? = null
    ) {
        /**
         * Unset name and recipeId become empty strings, and an unset brand falls back to
         * Brand.DEFAULT's string form, so no field is ever null.
         */
        fun buildShoppingListRequest(): ShoppingListRequestBody =
            ShoppingListRequestBody(
                name.orEmpty(),
                recipeId.orEmpty(),
                brand ?: Brand.DEFAULT.toString()
            )
    }
}
