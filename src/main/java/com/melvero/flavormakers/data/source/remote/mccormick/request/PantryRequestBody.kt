/*
 * Builds the immutable body for a pantry request: callers set optional fields on a mutable
 * Builder, and buildPantryRequest fills defaults and converts the category before calling the
 * private constructor.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.request

import com.melvero.flavormakers.domain.enums.ProductCategory
import java.util.Locale

class PantryRequestBody private constructor(
    val name: String,
    val description: String,
    val image: String?,
    val imageFormat: String?,
    val productId: String?,
    val brand: String?,
    val fill: Int?,
    val aliasCategoryName: String?
) {
    data class Builder(
        var name: String? = null,
        var description: String? = null,
        var image: String? = null,
        var imageFormat: String? = null,
        var productId: String? = null,
        var brand: String? = null,
        var fill: Int? = null,
        var aliasCategoryName: ProductCategory? = null
    ) {
        companion object {
            private const val DEFAULT_FILL_LEVEL = 100
        }

        /**
         * A null name or description becomes an empty string and a null fill becomes 100. The
         * category is sent as its enum name lowercased with Locale.ROOT, so a constant named
         * ABC_DEF becomes abc_def on any device locale.
         */
        fun buildPantryRequest() = PantryRequestBody(
            name = name ?: "",
            description = description ?: "",
            image = image,
            imageFormat = imageFormat,
            productId = productId,
            brand = brand,
            fill = fill ?: DEFAULT_FILL_LEVEL,
            aliasCategoryName = aliasCategoryName?.name?.lowercase(Locale.ROOT)
        )
    }
}
