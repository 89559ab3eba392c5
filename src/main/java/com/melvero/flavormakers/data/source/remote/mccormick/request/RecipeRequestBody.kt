/*
 * Builds a recipe request body through a Builder whose build call turns a null id into an empty
 * string and a null brand into the string form of Brand.DEFAULT.
 */
package com.melvero.flavormakers.data.source.remote.mccormick.request

import com.melvero.flavormakers.domain.enums.Brand

class RecipeRequestBody private constructor(val id: String, val brand: String) {

    data class Builder(var id: String? = null, var brand: String? = null) {
        fun buildRecipeRequest() = RecipeRequestBody(
            id = id ?: "", brand = brand ?: Brand.DEFAULT.toString()
        )
    }
}
