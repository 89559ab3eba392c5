/*
 * Koin module that wires the shopping list feature: view models for the main, recipe, personal and
 * all-ingredients lists, per-item view models, and the facades and mediator they use.
 * ShoppingListFacade and ShoppingListMediator are singles, so every view model here that asks for
 * them receives the same instance. ShoppingListDetailsFacade is a factory, so each resolution gets
 * a new one. Item list view models take that facade as a parameter, so the caller decides which
 * instance they use. Parameters passed at resolution are matched by position and type, so callers
 * must supply them in the declared order.
 */
package com.melvero.flavormakers.features.shoppinglist

import com.melvero.flavormakers.domain.model.ShoppingList
import com.melvero.flavormakers.features.shoppinglist.allingredients.AllIngredientsShoppingListViewModel
import com.melvero.flavormakers.features.shoppinglist.item.ShoppingListItemListViewModel
import com.melvero.flavormakers.features.shoppinglist.itemtypes.ShoppingListType
import com.melvero.flavormakers.features.shoppinglist.personal.PersonalShoppingListViewModel
import com.melvero.flavormakers.features.shoppinglist.recipe.RecipeShoppingListViewModel
import com.melvero.flavormakers.features.shoppinglist.shoppinglistdetails.MutableShoppingListDetailsFacade
import com.melvero.flavormakers.features.shoppinglist.shoppinglistdetails.ShoppingListDetailsFacade
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

// Navigation dependencies are all served by the shared FlavorMakerGraphNavigation definition.
val shoppingListModule =
    module {
        // A viewModel definition ties the instance to the requesting ViewModelStoreOwner; each
        // get() resolves from this Koin graph and fails at creation if no definition matches.
        viewModel {
            ShoppingListViewModel(
                shoppingListRepository = get(),
                transferUrlRepository = get(),
                authenticationRepository = get(),
                syncStateFacade = get(),
                dispatcherMap = get(),
                navigation = get<FlavorMakerGraphNavigation>(),
                shoppingListMediator = get(),
                analyticsLogger = get(),
                shoppingListFacade = get(),
                crashReport = get(),
            )
        }

        // One instance per Koin context.
        single<ShoppingListFacade> {
            MutableShoppingListFacade()
        }

        single<ShoppingListMediator> {
            MutableShoppingListMediator()
        }

        // A new instance on every get(), so the recipe and personal list view models each receive
        // their own details facade.
        factory<ShoppingListDetailsFacade> {
            MutableShoppingListDetailsFacade()
        }

        // Defined as a factory, not a viewModel, so each request builds a new, unretained
        // instance; the first parameter must be the ShoppingList and the second the
        // ShoppingListType.
        factory { (shoppingList: ShoppingList, shoppingListType: ShoppingListType) ->
            ShoppingListItemViewModel(
                shoppingList = shoppingList,
                shoppingListType = shoppingListType,
                shoppingListRepository = get(),
                navigation = get<FlavorMakerGraphNavigation>(),
                shoppingListMediator = get(),
            )
        }

        viewModel { (shoppingList: ShoppingList) ->
            RecipeShoppingListViewModel(
                shoppingList = shoppingList,
                shoppingListRepository = get(),
                syncStateFacade = get(),
                shoppingListDetailsFacade = get(),
                shoppingListMediator = get(),
                navigation = get<FlavorMakerGraphNavigation>(),
                shoppingListFacade = get(),
                analyticsLogger = get(),
                dispatcherMap = get(),
            )
        }

        // The details facade comes from the caller rather than get(), because the factory
        // definition above would hand back a new instance.
        factory { (shoppingListDetailsFacade: ShoppingListDetailsFacade, shoppingListItem: ShoppingList.Item) ->
            ShoppingListItemListViewModel(
                item = shoppingListItem,
                shoppingListDetailsFacade = shoppingListDetailsFacade,
                shoppingListRepository = get(),
                syncStateFacade = get(),
                analyticsLogger = get(),
                dispatcherMap = get(),
            )
        }

        // The single String parameter is forwarded as shoppingListName.
        viewModel { (listId: String) ->
            PersonalShoppingListViewModel(
                shoppingListName = listId,
                shoppingListRepository = get(),
                syncStateFacade = get(),
                shoppingListDetailsFacade = get(),
                shoppingListMediator = get(),
                dispatcherMap = get(),
                navigation = get<FlavorMakerGraphNavigation>(),
                shoppingListFacade = get(),
                analyticsLogger = get(),
            )
        }

        // parameters.get<String>(0) reads the first parameter by index, and resolution throws if
        // the caller passed none.
        viewModel { parameters ->
            val shoppingListId = parameters.get<String>(0)

            // The unnamed get() calls are resolved from the expected type of each constructor
            // argument.
            AllIngredientsShoppingListViewModel(
                shoppingListId,
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get<FlavorMakerGraphNavigation>(),
            )
        }
    }
