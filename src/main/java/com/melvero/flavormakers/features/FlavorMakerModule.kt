/*
 * Koin module for the flavor-maker feature: five single definitions, each created once on first
 * request and then shared, and one ViewModel factory whose nineteen arguments are all resolved
 * with get() from this or other loaded modules.
 */
package com.melvero.flavormakers.features

import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import com.melvero.flavormakers.navigation.MutableNavigationMediator
import com.melvero.flavormakers.navigation.NavigationMediator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val flavorMakerModule = module {

    // Bound only under its concrete class, so the ViewModel below must request it as
    // FlavorMakerGraphNavigation.
    single { FlavorMakerGraphNavigation() }

    // Bound to the interface type, so callers inject NavigationMediator rather than
    // MutableNavigationMediator; the next two definitions follow the same pattern.
    single<NavigationMediator> { MutableNavigationMediator() }

    single<SyncStateFacade> { MutableSyncStateFacade() }

    single<UserInteractionFacade> { MutableUserInteractionFacade() }

    single<MigrationFacade> {
        MutableMigrationFacade(
            collectionRepository = get(),
            recipeRepository = get(),
            productRepository = get(),
            shoppingListRepository = get(),
            preferenceRepository = get(),
            authenticationRepository = get()
        )
    }

    // Produces a ViewModel per owner instead of one shared instance; if any argument has no
    // definition, resolution fails when the ViewModel is created.
    viewModel {
        FlavorMakerViewModel(
            authenticationRepository = get(),
            loadFeedIdFromBundleUseCase = get(),
            videoRepository = get(),
            articleRepository = get(),
            networkState = get(),
            syncConnectionStatusFacade = get(),
            syncStateFacade = get(),
            connectivityMonitoring = get(),
            navigation = get<FlavorMakerGraphNavigation>(),
            authenticationFacade = get(),
            userInteractionFacade = get(),
            dispatcherMap = get(),
            migrationFacade = get(),
            analyticsLogger = get(),
            preferenceRepository = get(),
            notificationManager = get(),
            contestRepository = get(),
            collectionRepository = get(),
            crashReport = get()
        )
    }
}
