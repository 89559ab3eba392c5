/*
 * Registers the product search dependencies with Koin: the search screen ViewModel, a result
 * ViewModel built for a given product, and one shared facade instance.
 */
package com.melvero.flavormakers.features.productsearch

import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.features.productsearch.searchresult.SearchResultViewModel
import com.melvero.flavormakers.navigation.FlavorMakerGraphNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val productSearchModule = module {

    viewModel {
        ProductSearchViewModel(
            productRepository = get(),
            dispatcherMap = get(),
            analyticsLogger = get(),
            navigation = get<FlavorMakerGraphNavigation>(),
            productSearchFacade = get(),
            crashReport = get()
        )
    }
    // Koin builds a new instance on each request, and the caller supplies the product as a
    // parameter.
    factory { (product: Product) -> SearchResultViewModel(product, get(), get(), get(), get(), get<FlavorMakerGraphNavigation>(), get(), get()) }
    // Because this is a single, every component that resolves ProductSearchFacade receives this
    // same instance.
    single<ProductSearchFacade> { MutableProductSearchFacade() }
}
