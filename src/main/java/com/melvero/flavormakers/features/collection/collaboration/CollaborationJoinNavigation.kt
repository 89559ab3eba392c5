/*
 * Declares two navigation actions: joining a flavor maker, or opening a given collection's
 * details.
 */
package com.melvero.flavormakers.features.collection.collaboration

import com.melvero.flavormakers.domain.model.Collection

interface CollaborationJoinNavigation {
    fun navigateToJoinFlavorMaker()
    fun navigateToCollectionDetails(collection: Collection)
}
