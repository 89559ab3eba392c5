/*
 * Navigation contract for the collection details screen, adding edit-collection navigation to
 * back-stack navigation.
 */
package com.melvero.flavormakers.features.collectiondetails

import com.melvero.flavormakers.navigation.BackStackNavigation

interface CollectionDetailsNavigation : BackStackNavigation {
    fun navigateToEditCollection()
}
