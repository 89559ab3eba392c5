/*
 * Recipe categories whose @Json names equal the lowercased constant names, so toString matches the
 * JSON value; SOUPS_STEWS gives soups_stews.
 */
package com.melvero.flavormakers.domain.enums

import com.squareup.moshi.Json
import java.util.Locale

enum class RecipeCategory {
    @Json(name = "appetizer")
    APPETIZER,
    @Json(name = "beverages_cocktails")
    BEVERAGES_COCKTAILS,
    @Json(name = "dessert")
    DESSERT,
    @Json(name = "main_dishes")
    MAIN_DISHES,
    @Json(name = "other")
    OTHER,
    @Json(name = "salads_sides")
    SALADS_SIDES,
    @Json(name = "sandwich")
    SANDWICH,
    @Json(name = "sauces")
    SAUCES,
    @Json(name = "soups_stews")
    SOUPS_STEWS;

    /**
     * Locale.ROOT keeps the lowercasing the same whatever the device locale is.
     */
    override fun toString(): String {
        return name.lowercase(Locale.ROOT)
    }
}
