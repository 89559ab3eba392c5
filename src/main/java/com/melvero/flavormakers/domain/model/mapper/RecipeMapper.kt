/*
 * Copies the seven recipe fields one to one between Recipe and RecipeEntity; the collection and
 * meal mappers use it for their recipe rows.
 */
package com.melvero.flavormakers.domain.model.mapper

import com.melvero.flavormakers.data.source.local.database.entity.RecipeEntity
import com.melvero.flavormakers.domain.model.Recipe

object RecipeMapper : Mapper<RecipeEntity, Recipe> {

    /**
     * Named arguments keep each field paired with its column whatever order the constructor
     * declares them in.
     */
    override fun fromDomain(domain: Recipe): RecipeEntity =
        RecipeEntity(
            id = domain.id,
            title = domain.title,
            description = domain.description,
            imageUrl = domain.imageUrl,
            category = domain.category,
            brand = domain.brand,
            url = domain.url
        )

    override fun toDomain(entity: RecipeEntity): Recipe =
        Recipe(
            id = entity.id,
            title = entity.title,
            description = entity.description,
            imageUrl = entity.imageUrl,
            url = entity.url,
            category = entity.category,
            brand = entity.brand
        )


}
