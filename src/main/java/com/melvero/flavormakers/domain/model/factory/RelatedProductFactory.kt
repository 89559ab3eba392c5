/*
 * Turns related-product groups into a flat list of Products, keeping only groups whose brand is
 * exactly "API".
 */
package com.melvero.flavormakers.domain.model.factory

import com.melvero.flavormakers.data.source.remote.mccormick.response.SpiceResponse.RelatedProductResponse
import com.melvero.flavormakers.domain.model.Product

class RelatedProductFactory(private val productFactory: ProductFactory) : ModelFactory<List<RelatedProductResponse>, List<Product>> {
    override fun make(input: List<RelatedProductResponse>): List<Product> {
        // Null product lists add nothing; products lacking a non-blank imageUrl are dropped after
        // mapping.
        return input
            .asSequence()
            .filter { it.brand == "API" }
            .flatMap { it.products ?: emptyList() }
            .map { productFactory.make(it) }
            .toList()
            .filterNot { it.imageUrl.isNullOrBlank() }
    }
}
