/*
 * Koin module that wires the my-collections screen. It declares three bindings: the screen's view
 * model, built from container-resolved dependencies; one item view model per collection, created
 * on demand with that collection passed in; and one shared facade. Since the facade is a single,
 * the view model and any other consumer of `MyCollectionsFacade` from this container get the same
 * `MutableMyCollectionsFacade` instance.
 */
package com.melvero.flavormakers.features.myrecipes.tabs.mycollections

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.domain.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.repository.ICollectionRepository
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.features.collectiondetails.CollectionDetailsFlyWeight
import com.melvero.flavormakers.features.saverecipe.SaveRecipeMediator
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val myCollectionsModule = module {

    // Koin's viewModel DSL hands creation to the Android ViewModel machinery, so the instance
    // lives with its owner's ViewModel store, not with each lookup.
    viewModel {
        MyCollectionsViewModel(
            collectionRepository = get<ICollectionRepository>(),
            authenticationRepository = get<IAuthenticationRepository>(),
            syncStateFacade = get<SyncStateFacade>(),
            dispatcherMap = get<DispatcherMap>(),
            analyticsLogger = get<AnalyticsLogger>(),
            myCollectionsFacade = get<MyCollectionsFacade>(),
            saveRecipeMediator = get<SaveRecipeMediator>(),
            editCollectionDetailsFlyWeight = get<CollectionDetailsFlyWeight>(),
            crashReport = get<CrashReport>()
        )
    }
    
    // Callers must supply the Collection as a parameter, e.g. parametersOf(collection). Each
    // resolution builds a fresh item view model.
    factory { (collection: Collection) ->
        CollectionItemViewModel(
            collection = collection,
            navigation = get<FlavorMakerGraphNavigation>(),
            collectionRepository = get<ICollectionRepository>(),
            authenticationRepository = get<IAuthenticationRepository>(),
        )
    }

    // Bound under the interface type, so get<MyCollectionsFacade>() resolves to this one lazily
    // created instance.
    single<MyCollectionsFacade> { MutableMyCollectionsFacade() }
}
