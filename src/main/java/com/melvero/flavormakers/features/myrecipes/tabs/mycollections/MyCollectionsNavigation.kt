/*
 * Contract for moving from the collections list to one collection's details screen.
 */
package com.melvero.flavormakers.features.myrecipes.tabs.mycollections

import com.melvero.flavormakers.domain.model.Collection

interface MyCollectionsNavigation {
    fun navigateToCollectionDetails(collection: Collection)
}
