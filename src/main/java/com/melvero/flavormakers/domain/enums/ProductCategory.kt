/*
 * Product categories that Moshi maps from snake_case JSON names, while toString returns the
 * constant name in lowercase.
 */
package com.melvero.flavormakers.domain.enums

import com.squareup.moshi.Json
import java.util.Locale

enum class ProductCategory {
    @Json(name = "herbs_and_spices")
    HERBS_AND_SPICES,
    @Json(name = "recipe_mixes")
    RECIPE_MIXES,
    @Json(name = "extracts_and_food_color")
    EXTRACTS_AND_FOOD_COLOR,
    @Json(name = "condiments_and_sauces")
    CONDIMENTS_AND_SAUCES,
    /**
     * Here toString gives sauces_and_marinades, not the JSON name marinades.
     */
    @Json(name = "marinades")
    SAUCES_AND_MARINADES,
    @Json(name = "dinners_sides_and_toppings")
    DINNERS_SIDES_AND_TOPPINGS,
    @Json(name = "stock_and_broth")
    STOCK_AND_BROTH,
    OTHER;

    override fun toString(): String {
        return name.lowercase(Locale.ROOT)
    }
}
