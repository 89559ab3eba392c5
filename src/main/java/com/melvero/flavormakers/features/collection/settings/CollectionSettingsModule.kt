/*
 * Registers with Koin the objects the collection settings screen needs: one share facade per scope
 * named after CollectionSettingsFragment, one app-wide settings facade, and factories for two view
 * models. Each view model takes its subject and a CollectionShareFacade as runtime parameters and
 * resolves every other dependency from the container. Callers must pass those parameters in
 * declaration order, because Koin destructures them by position.
 */
package com.melvero.flavormakers.features.collection.settings

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.deeplink.DeepLinkGenerator
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.LocalCollectionMember
import com.melvero.flavormakers.domain.repository.IAuthenticationRepository
import com.melvero.flavormakers.domain.usecases.CheckUserIsLoggedInUseCase
import com.melvero.flavormakers.features.authentication.AuthenticationFacade
import com.melvero.flavormakers.features.collection.CollectionShareFacade
import com.melvero.flavormakers.features.collection.MutableCollectionShareFacade
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * With override = false, Koin refuses a second definition of the same type instead of replacing
 * the first one.
 */
val collectionSettingsModule = module(override = false) {
    scope(named(CollectionSettingsFragment::class.java.name)) {
        // The facade lives as long as the fragment's scope, so each new scope creates a new
        // facade.
        scoped<CollectionShareFacade> { MutableCollectionShareFacade() }
    }
    single<CollectionSettingsFacade> { MutableCollectionSettingsFacade() }

    // Parameters are read by position: a Collection first, then the share facade.
    viewModel { (collection: Collection, collectionShareFacade: CollectionShareFacade) ->
        CollectionSettingsViewModel(
            collection,
            collectionShareFacade,
            get<IAuthenticationRepository>(),
            get<CollectionSettingsFacade>(),
            get<FlavorMakerGraphNavigation>(),
            get<AnalyticsLogger>(),
            get<DispatcherMap>(),
            get<AuthenticationFacade>(),
            get<CrashReport>()
        )
    }

    viewModel { (localCollectionMember: LocalCollectionMember, collectionShareFacade: CollectionShareFacade) ->
        LocalCollectionMemberViewModel(
            localCollectionMember,
            collectionShareFacade,
            get<CollectionSettingsFacade>(),
            get<FlavorMakerGraphNavigation>(),
            get<CheckUserIsLoggedInUseCase>(),
            get<DispatcherMap>(),
            get<DeepLinkGenerator>(),
            get<CrashReport>()
        )
    }

}
