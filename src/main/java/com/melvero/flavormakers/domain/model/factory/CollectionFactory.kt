/*
 * Builds a Collection from a collection response. Each recipe goes to the recipe factory, and the
 * creator and each collaborator go to the member factory.
 */
package com.melvero.flavormakers.domain.model.factory

import com.melvero.flavormakers.data.source.remote.mccormick.response.CollectionMemberResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.CollectionResponse
import com.melvero.flavormakers.data.source.remote.mccormick.response.RecipeResponse
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.CollectionMember
import com.melvero.flavormakers.domain.model.Recipe

class CollectionFactory(
    private val recipeFactory: ModelFactory<RecipeResponse, Recipe?>,
    private val collectionMemberFactory: ModelFactory<CollectionMemberResponse?, CollectionMember?>
) : ModelFactory<CollectionResponse, Collection> {

    override fun make(input: CollectionResponse): Collection {
        return Collection(
            id = 0,
            name = input.name,
            imageUrl = input.imageUrl,
            recipes = input.recipes?.mapNotNull(recipeFactory::make) as ArrayList?,
            isCreator = input.isCreator,
            creator = collectionMemberFactory.make(input.creator),
            collaborators = input.collaborators?.mapNotNull(collectionMemberFactory::make) as ArrayList?,
            remoteId = input.remoteId
        )
    }
}
