/*
 * Builds a product model from its response, running text through the injected `removeHtmlCode`
 * function and choosing between alternative source fields. `imageLocalPath` always starts as null
 * here.
 */
package com.melvero.flavormakers.domain.model.factory

import com.melvero.flavormakers.data.source.remote.mccormick.response.ProductResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.filterBrand
import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.extensions.ifBlank

class ProductFactory(
    private val removeHtmlCode: (String) -> String
) : ModelFactory<ProductResponse, Product> {

    override fun make(input: ProductResponse): Product {
        // Markup is removed before the blank check. `name` wins over `title` whenever it is
        // non-null, even if blank. The image falls back from desktop to mobile when desktop is
        // missing or blank: desktop "  " with mobile " m.png " gives "m.png".
        return Product(
            id = input.id,
            title = (input.name ?: input.title)?.run(removeHtmlCode)
                ?.ifBlank { null }?.trim(),
            description = input.description?.run(removeHtmlCode)
                ?.ifBlank { null }?.trim(),
            upcs = input.upcs,
            imageUrl = (input.desktopImage
                ?.ifBlank { null } ?: input.mobileImage?.ifBlank { null })?.trim(),
            aliasCategoryName = input.aliasCategoryName,
            brand = input.brands?.filterBrand()?.name?.ifBlank { null },
            imageLocalPath = null,
        )
    }
}
