/*
 * Koin module that builds the custom item add, edit and details view models, plus the category
 * view model and its category facade. Edit and details take the Product passed in as a parameter
 * at injection time. The add view model gets the same graph navigation cast to
 * CustomItemNavigation. The facade is a factory, so each request gets a new
 * MutableCustomItemCategoryFacade.
 */
package com.melvero.flavormakers.features.customitem

import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.features.customitem.add.AddCustomItemViewModel
import com.melvero.flavormakers.features.customitem.details.CustomItemDetailsViewModel
import com.melvero.flavormakers.features.customitem.edit.EditCustomItemViewModel
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val customItemModule = module {
    viewModel {
        // The registered FlavorMakerGraphNavigation must also implement CustomItemNavigation, or
        // this cast throws ClassCastException when the view model is created.
        AddCustomItemViewModel(get(), get(), get(), get(), get(), get<FlavorMakerGraphNavigation>() as CustomItemNavigation, get(), get())
    }
    // The caller passes the product with parametersOf, and it is read by position.
    viewModel { (product: Product) ->
        EditCustomItemViewModel(product, get(), get<FlavorMakerGraphNavigation>(), get(), get(), get(), get(), get())
    }
    viewModel { (product: Product) ->
        CustomItemDetailsViewModel(product, get<FlavorMakerGraphNavigation>(), get())
    }

    // Parameters are read by position, so callers must pass category, facade and mode in this
    // order.
    factory { (selectableCategory: CustomItemCategoryFacade.SelectableCategory, categoryFacade: CustomItemCategoryFacade, isInDetailsMode: Boolean) ->
        CustomItemCategoryViewModel(selectableCategory, categoryFacade, isInDetailsMode)
    }

    factory<CustomItemCategoryFacade> {
        MutableCustomItemCategoryFacade()
    }
}
