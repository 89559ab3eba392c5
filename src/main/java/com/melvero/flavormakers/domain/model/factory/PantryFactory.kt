/*
 * Maps a pantry response to a pantry model. A present product goes through the injected product
 * factory, and a missing one stays null.
 */
package com.melvero.flavormakers.domain.model.factory

import com.melvero.flavormakers.data.source.remote.mccormick.response.PantryResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.ProductResponse
import com.melvero.flavormakers.domain.model.Pantry
import com.melvero.flavormakers.domain.model.Product

class PantryFactory(
    private val productFactory: ModelFactory<ProductResponse, Product>
) : ModelFactory<PantryResponse, Pantry> {

    override fun make(input: PantryResponse): Pantry {
        // Name and description become null when blank and are trimmed otherwise. imageUrl only
        // gets the blank check, and id, fill and aliasCategoryName are copied unchanged.
        return Pantry(
            id = input.id,
            name = input.name?.ifBlank { null }?.trim(),
            description = input.description?.ifBlank { null }?.trim(),
            imageUrl = input.imageUrl?.ifBlank { null },
            product = input.product?.run(productFactory::make),
            fill = input.fill,
            aliasCategoryName = input.aliasCategoryName
        )
    }

}
