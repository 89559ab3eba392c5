/*
 * Copies a product field by field between its domain form and its row, filling defaults for a
 * missing category or brand.
 */
package com.melvero.flavormakers.domain.model.mapper

import com.melvero.flavormakers.data.source.local.database.entity.ProductEntity
import com.melvero.flavormakers.domain.enums.Brand
import com.melvero.flavormakers.domain.enums.ProductCategory
import com.melvero.flavormakers.domain.model.Product

object ProductMapper : Mapper<ProductEntity, Product> {

    /**
     * A null category is stored as ProductCategory.OTHER and a null brand as the string form of
     * Brand.DEFAULT, so the row always has both.
     */
    override fun fromDomain(domain: Product): ProductEntity =
        ProductEntity(
            id = domain.id,
            title = domain.title,
            description = domain.description,
            upcs = domain.upcs,
            imageUrl = domain.imageUrl,
            aliasCategoryName = domain.aliasCategoryName ?: ProductCategory.OTHER,
            brand = domain.brand ?: Brand.DEFAULT.toString(),
            imageLocalPath = domain.imageLocalPath
        )

    /**
     * Values come back exactly as stored, so a product saved with a null brand returns with the
     * default brand string instead of null.
     */
    override fun toDomain(entity: ProductEntity): Product =
        Product(
            id = entity.id,
            title = entity.title,
            description = entity.description,
            upcs = entity.upcs,
            imageUrl = entity.imageUrl,
            aliasCategoryName = entity.aliasCategoryName,
            brand = entity.brand,
            imageLocalPath = entity.imageLocalPath
        )

}
