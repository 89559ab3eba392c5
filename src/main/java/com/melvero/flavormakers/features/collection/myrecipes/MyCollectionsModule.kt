/*
 * Registers the Koin definitions for the my-collections screen, an app-wide collections facade and
 * a share facade scoped to the fragment; both view models receive the share facade as a runtime
 * parameter, so the caller chooses which instance they share.
 */
package com.melvero.flavormakers.features.collection.myrecipes

import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.features.collection.CollectionShareFacade
import com.melvero.flavormakers.features.collection.MutableCollectionShareFacade
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val myCollectionsModule = module {
    // The share facade must be supplied through parametersOf; all other arguments are resolved by
    // type.
    viewModel { (collectionShareFacade: CollectionShareFacade) ->
        MyCollectionsViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            collectionShareFacade,
            get(),
            get(),
            get(),
            get()
        )
    }
    // A factory builds a new item view model on each resolve, and parameters are destructured by
    // position, so the collection must come first.
    factory { (collection: Collection, collectionShareFacade: CollectionShareFacade) ->
        CollectionItemViewModel(
            collection,
            collectionShareFacade,
            get<FlavorMakerGraphNavigation>(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    single<MyCollectionsFacade> { MutableMyCollectionsFacade() }

    scope(
        named(MyCollectionsFragment::class.java.name)
    ) {
        // One instance lives per scope named after the fragment class.
        scoped<CollectionShareFacade> { MutableCollectionShareFacade() }
    }
}
