/*
 * Loads one feed component's products and publishes them as LiveData state, keeping the full
 * loaded content for analytics. loadContent runs the use case in viewModelScope, caches the result
 * and then posts a state with its title and products. navigateToDetails logs an event built from
 * the cached content, if there is any, and then navigates. A tap before the first load finishes
 * still navigates but logs nothing.
 */
package com.melvero.flavormakers.features.feed.components.product

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.AnalyticsLogger.Event
import com.melvero.flavormakers.analytics.AnalyticsLogger.ParameterName
import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.domain.model.ProductComponentContent
import com.melvero.flavormakers.domain.usecases.LoadProductComponentContentUseCase
import kotlinx.coroutines.launch

/**
 * ViewModel for the ProductList content of feed screen.
 * @param feedId Identifies the feed that contains the component.
 * @param componentId Identifies the current component.
 */
class ProductComponentViewModel(
    private val feedId: String,
    private val componentId: String,
    private val loadProductComponentContentUseCase: LoadProductComponentContentUseCase,
    private val navigation: ProductComponentNavigation,
    private val analyticsLogger: AnalyticsLogger
) : ViewModel() {

    private val _state = MutableLiveData<ProductComponentState>()
    val state: LiveData<ProductComponentState>
        get() = _state

    /**
     * This is null until the first load completes, and each later load replaces it.
     */
    private var content: ProductComponentContent? = null

    fun loadContent() {
        viewModelScope.launch {
            val loadedContent = loadProductComponentContentUseCase.execute(
                feedId = feedId,
                componentId = componentId,
            )

            // The content is cached before the state is posted, so a tap on the new list is logged
            // against matching content.
            content = loadedContent
            _state.value = ProductComponentState(loadedContent.title, loadedContent.products)
        }
    }

    fun navigateToDetails(product: Product) {
        content?.let { c ->
            analyticsLogger.logEvent(
                Event.DYNAMIC_PRODUCT,
                Pair(ParameterName.DESTINATION, product.id),
                Pair(ParameterName.INDEX, c.products.indexOf(product)),
                Pair(ParameterName.SECTION, c.section),
                Pair(ParameterName.SCREEN_TITLE, c.feedTitle),
                Pair(ParameterName.COMPONENT_TITLE, c.title),
                Pair(ParameterName.LAST_UPDATED, c.lastUpdated)
            )
        }
        // Navigation happens whether or not the analytics event was logged.
        navigation.navigateToProductDetails(product)
    }
}
