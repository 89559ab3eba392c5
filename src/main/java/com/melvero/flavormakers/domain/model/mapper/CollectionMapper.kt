/*
 * Converts a collection between its domain form and a stored pair of a collection row plus an
 * optional list of recipe rows, handing each recipe to RecipeMapper in both directions.
 */
package com.melvero.flavormakers.domain.model.mapper

import com.melvero.flavormakers.data.source.local.database.entity.CollectionDataEntity
import com.melvero.flavormakers.data.source.local.database.entity.RecipeEntity
import com.melvero.flavormakers.domain.model.Collection

object CollectionMapper : CompositionMapper<Pair<CollectionDataEntity, List<RecipeEntity>?>, Collection, String> {

    /**
     * The caller's containerId goes positionally into the collection row, so argument order must
     * match CollectionDataEntity's constructor; domain.imageUrl is not saved, and a null recipe
     * list stays null rather than becoming empty.
     */
    override fun fromDomain(domain: Collection, containerId: String): Pair<CollectionDataEntity, List<RecipeEntity>?> =
        CollectionDataEntity(domain.id, domain.name, containerId, domain.isCreator, domain.creator, domain.collaborators, domain.remoteId) to
        domain.recipes?.map(RecipeMapper::fromDomain)

    /**
     * The cover image is rebuilt from the first recipe row, e.g. rows [A, B] give A's imageUrl,
     * while a null or empty list gives null.
     */
    override fun toDomain(entity: Pair<CollectionDataEntity, List<RecipeEntity>?>): Collection =
        Collection(
            id = entity.first.id,
            name = entity.first.name,
            imageUrl = entity.second?.firstOrNull()?.imageUrl,
            recipes = entity.second?.map(RecipeMapper::toDomain),
            isCreator = entity.first.isCreator,
            creator = entity.first.creator,
            collaborators = entity.first.collaborators,
            remoteId = entity.first.remoteId
        )

}
