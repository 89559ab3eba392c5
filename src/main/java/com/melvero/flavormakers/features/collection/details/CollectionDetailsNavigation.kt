/*
 * Navigation contract for collection details: back-stack and share navigation plus opening the
 * settings screen of a given collection.
 */
package com.melvero.flavormakers.features.collection.details

import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.features.collection.CollectionShareNavigation
import com.melvero.flavormakers.navigation.BackStackNavigation

interface CollectionDetailsNavigation :
    BackStackNavigation,
    CollectionShareNavigation {

    fun navigateToCollectionSettings(collection: Collection)
}
