/*
 * Maps integer row-type codes to enum cases. fromInt returns null for unknown codes, such as 3.
 */
package com.melvero.flavormakers.features.shoppinglist.itemtypes

enum class ShoppingListType(val value: Int) {
    ALL_INGREDIENTS(0),
    PERSONAL_LIST(1),
    RECIPE_SHOPPING_LIST(2);

    companion object {
        private val map = values().associateBy(ShoppingListType::value)
        fun fromInt(type: Int) = map[type]
    }
}
