/*
 * Registers a Koin factory for CollaborationJoinViewModel. The collection's remote id, name and
 * creator are passed in when the view model is requested, and every other constructor argument is
 * resolved from the container.
 */
package com.melvero.flavormakers.features.collection.collaboration

import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val collaborationJoinModule = module {
    // Callers must supply these parameters in this order, because Koin destructures them by
    // position.
    viewModel { (collectionRemoteId: String, collectionName: String, collectionCreator: String) ->
        CollaborationJoinViewModel(
            collectionRemoteId,
            collectionName,
            collectionCreator,
            get(),
            get(),
            // The graph navigation serves as the join navigation
            get<FlavorMakerGraphNavigation>(),
            get(),
            get(),
            get(),
        )
    }
}
