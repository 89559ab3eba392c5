/*
 * Maps a RecipeResponse to a Recipe, cleaning the title with removeHtmlCode and the description
 * with toPlainText, and choosing one image URL.
 */
package com.melvero.flavormakers.domain.model.factory

import com.melvero.flavormakers.data.source.remote.mccormick.response.RecipeResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.filterBrand
import com.melvero.flavormakers.domain.enums.RecipeCategory
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.extensions.ifBlank

class RecipeFactory(private val removeHtmlCode: (String?) -> String?, private val toPlainText: (String?) -> String?) : ModelFactory<RecipeResponse?, Recipe?> {
    override fun make(response: RecipeResponse?): Recipe? {
        // A null response gives a null Recipe.
        return response?.let {
            // Arguments are positional, so their order must match Recipe's constructor. Blank text
            // becomes null before trim; a blank desktop image falls back to mobile; a missing
            // category becomes OTHER.
            Recipe(
                it.id,
                it.title
                    ?.let(removeHtmlCode)
                    ?.ifBlank { null }
                    ?.trim(),
                it.description
                    ?.let(toPlainText)
                    ?.ifBlank { null }
                    ?.trim(),
                (it.desktopImage?.ifBlank { null } ?: it.mobileImage?.ifBlank { null })
                    ?.trim(),
                it.customUrl,
                it.category ?: RecipeCategory.OTHER,
                it.brands?.filterBrand()?.name?.ifBlank { null },
                it.exclusive
            )
        }
    }
}
