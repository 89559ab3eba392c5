/*
 * Registers the pantry feature's Koin bindings: the screen and category view models, one shared
 * pantry facade, a named pager listener, and item view models created per product.
 */
package com.melvero.flavormakers.features.pantry

import androidx.viewpager.widget.ViewPager
import com.melvero.flavormakers.domain.enums.ProductCategory
import com.melvero.flavormakers.features.pantry.category.PantryCategoryViewModel
import com.melvero.flavormakers.features.pantry.category.PantryItemViewModel
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val pantryModule = module {
    viewModel {
        PantryViewModel(get(), get(), get(), get(), get<FlavorMakerGraphNavigation>(), get(), get(), get())
    }
    // The category is a runtime parameter, so callers must supply it with parametersOf when
    // requesting this view model.
    viewModel { (category: ProductCategory) -> PantryCategoryViewModel(category, get()) }
    // Declared as single, so every consumer resolving PantryFacade within the container shares one
    // MutablePantryFacade.
    single<PantryFacade> { MutablePantryFacade(get(), get(), get()) }
    // Resolving this needs both the exact qualifier and the callback as a parameter; each request
    // builds a new listener.
    factory<ViewPager.OnPageChangeListener>(named("PANTRY_ON_PAGE_CHANGE_LISTENER")) { (block: (Boolean) -> Unit) ->
        PantryOnPageChangeListener(block)
    }
    factory { (product: PantryFacade.SelectableProduct) ->
        PantryItemViewModel(get(), get(), product, get<FlavorMakerGraphNavigation>(), get())
    }
}
