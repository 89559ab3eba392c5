/*
 * Koin module for the collection details screen. A scope keyed by the CollectionDetailsFragment
 * class name holds one facade and one mediator bound to a collection. The view model definitions
 * take those two as parameters alongside the collection, and app-wide singletons supply the
 * bookmark-edit facade and the flyweight. Callers must pass parametersOf values in the order each
 * lambda destructures them, because Koin reads them by position.
 */
package com.melvero.flavormakers.features.collectiondetails

import com.melvero.flavormakers.domain.model.Collection
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.features.collection.details.CollectionRecipeViewModel
import com.melvero.flavormakers.features.collectiondetails.dialog.CollectionDetailsDialogFragment
import com.melvero.flavormakers.features.collectiondetails.dialog.CollectionDetailsDialogViewModel
import com.melvero.flavormakers.features.collection.details.editrecipebookmark.EditRecipeBookmarkFacade
import com.melvero.flavormakers.features.collectiondetails.editrecipebookmark.EditRecipeBookmarkViewModel
import com.melvero.flavormakers.features.collection.details.editrecipebookmark.MutableEditRecipeBookmarkFacade
import com.melvero.flavormakers.features.recipe.RecipeViewModel
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val collectionDetailsModule = module {
    // Each scope created with this qualifier gets its own facade and mediator, and they are
    // released when that scope closes.
    scope(named(CollectionDetailsFragment::class.java.name)) {
        scoped<CollectionDetailsFacade> { MutableCollectionDetailsFacade() }
        // The collection is read only on first resolution. Later gets in the same scope return the
        // cached mediator and ignore any new collection.
        scoped<CollectionDetailsMediator> { (collection: Collection) ->
            MutableCollectionDetailsMediator(
                collection = collection,
                collectionDetailsNavigation = get<FlavorMakerGraphNavigation>(),
            )
        }
    }

    // The facade and mediator come from the caller, not get(), so the screen and its dialog share
    // state only if both receive the instances resolved from the fragment scope.
    viewModel { (collection: Collection, collectionDetailsMediator: CollectionDetailsMediator, collectionDetailsFacade: CollectionDetailsFacade) ->
        CollectionDetailsViewModel(
            collection = collection,
            recipeRepository = get(),
            dispatcherMap = get(),
            navigation = get<FlavorMakerGraphNavigation>(),
            collectionDetailsFacade = collectionDetailsFacade,
            collectionDetailsMediator = collectionDetailsMediator,
            myCollectionsFacade = get(),
            editRecipeBookmarkFacade = get(),
            filtersFacade = get(),
            crashReport = get(),
        )
    }

    // Parameter order is collection, dialog type, mediator, facade. Passing them in another order
    // fails the cast when the definition resolves.
    viewModel { (collection: Collection, type: CollectionDetailsDialogFragment.DialogType, collectionDetailsMediator: CollectionDetailsMediator, collectionDetailsFacade: CollectionDetailsFacade) ->
        CollectionDetailsDialogViewModel(
            collection = collection,
            type = type,
            collectionRepository = get(),
            analyticsLogger = get(),
            collectionDetailsFacade = collectionDetailsFacade,
            collectionDetailsMediator = collectionDetailsMediator,
            collectionDetailsFlyWeight = get(),
            syncStateFacade = get(),
            dispatcherMap = get(),
        )
    }

    // Declared with factory, so each resolution builds a new instance that no ViewModelStore keeps
    // across configuration changes.
    factory { (recipe: Recipe, collection: Collection, source: RecipeViewModel.Source) ->
        CollectionRecipeViewModel(
            recipe = recipe,
            collection = collection,
            navigation = get<FlavorMakerGraphNavigation>(),
            source = source,
            collectionRepository = get(),
            recipeRepository = get(),
            authenticationRepository = get(),
            analyticsLogger = get(),
        )
    }

    // editRecipeBookmarkFacade comes from the single below, so every edit view model shares one
    // instance, while collectionDetailsFacade is supplied per call.
    viewModel { (recipe: Recipe, collection: Collection, collectionDetailsFacade: CollectionDetailsFacade) ->
        EditRecipeBookmarkViewModel(
            recipe = recipe,
            collection = collection,
            recipeRepository = get(),
            collectionRepository = get(),
            editRecipeBookmarkFacade = get(),
            syncStateFacade = get(),
            analyticsLogger = get(),
            collectionDetailsFacade = collectionDetailsFacade,
            navigation = get<FlavorMakerGraphNavigation>(),
        )
    }

    // Each single is one instance for the whole Koin application and outlives any fragment scope.
    single<EditRecipeBookmarkFacade> { MutableEditRecipeBookmarkFacade() }
    single<CollectionDetailsFlyWeight> { MutableCollectionDetailsFlyWeight() }
}
