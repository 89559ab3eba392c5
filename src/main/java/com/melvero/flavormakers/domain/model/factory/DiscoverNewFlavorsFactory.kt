/*
 * Builds a Spice from a spice response, or returns null when it lacks what the domain model
 * requires. Id, title and cuisine color must be non-blank after trimming. There must also be at
 * least one valid cuisine or one related product, the latter built by the injected
 * RelatedProductFactory. Tags contribute only the first tag's id.
 */
package com.melvero.flavormakers.domain.model.factory

import com.melvero.flavormakers.data.source.remote.mccormick.response.SpiceResponse
import com.melvero.flavormakers.domain.model.Cuisine
import com.melvero.flavormakers.domain.model.Spice
import com.melvero.flavormakers.extensions.ifBlank

class DiscoverNewFlavorsFactory(
    private val relatedProductFactory: RelatedProductFactory
) : ModelFactory<SpiceResponse, Spice?> {
    override fun make(input: SpiceResponse): Spice? {
        val id = input.id?.ifBlank { null }?.trim()
        val title = input.title?.ifBlank { null }?.trim()
        val description = input.description?.ifBlank { null }
        val imageUrl = input.desktopImage?.ifBlank { null } ?: input.mobileImage?.ifBlank { null }?.trim()
        val cuisineColor = input.cuisinesColor?.ifBlank { null }?.trim()
        // A cuisine is kept only if both its id and its name are non-blank.
        val cuisines = input.cuisines.mapNotNull { item ->
            val cuisineId = item.id
            val name = item.name
            if (cuisineId.isNullOrBlank() || name.isNullOrBlank()) null else Cuisine(id = cuisineId, name = name)
        }
        // An absent related-products list becomes an empty list, so it counts as empty in the
        // check below.
        val relatedProducts = input.relatedProducts?.let(relatedProductFactory::make).orEmpty()

        // Example: valid id, title and color, but no valid cuisines and no products gives null,
        // while a single valid cuisine is enough to build the Spice.
        return if (id == null || title == null || cuisineColor == null || (cuisines.isEmpty() && relatedProducts.isEmpty())) {
            null
        } else {
            Spice(
                id = id,
                title = title,
                imageUrl = imageUrl,
                description = description,
                color = cuisineColor,
                cuisines = cuisines,
                firstTagId = input.tags?.firstOrNull()?.id.orEmpty(),
                products = relatedProducts
            )
        }
    }
}
