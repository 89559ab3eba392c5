/*
 * Base view model for a shopping list details screen. Subclasses supply items, and from them it
 * derives the empty-state and share-button state. It also tracks progress visibility. Generic and
 * network errors raised by its own methods or by the injected ShoppingListDetailsFacade are merged
 * into one stream per kind. Unauthorized errors from the facade appear as generic errors and also
 * pop the back stack. Sharing turns the needed items into plain text titled with the list name.
 */
package com.melvero.flavormakers.features.shoppinglist.shoppinglistdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.domain.model.ShoppingList
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.extensions.toPlainText
import com.melvero.flavormakers.features.shoppinglist.ShoppingListFacade
import com.melvero.flavormakers.navigation.BackStackNavigation
import com.melvero.flavormakers.tools.SingleLiveEvent

abstract class ShoppingListDetailsViewModel(
    private val shoppingListName: String,
    val shoppingListDetailsFacade: ShoppingListDetailsFacade,
    private val shoppingListFacade: ShoppingListFacade,
    private val analyticsLogger: AnalyticsLogger,
    private val navigation: BackStackNavigation
) : ViewModel() {

    private val _progressIsVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _onGenericError: MediatorLiveData<Any>

    private val _onNetworkError: MediatorLiveData<Any>

    val actionOnGenericError: LiveData<Any> get() = _onGenericError

    val actionOnNetworkError: LiveData<Any> get() = _onNetworkError

    val progressIsVisible: LiveData<Boolean> get() = _progressIsVisible

    private val _actionOnGenericError: SingleLiveEvent<Any>

    private val _actionOnNetworkError: SingleLiveEvent<Any>

    /**
     * Each mediator forwards values from a local SingleLiveEvent and from the facade's matching
     * stream. MediatorLiveData only listens to its sources while it has active observers, so
     * errors raised while nothing observes are not forwarded.
     */
    init {
        val actionOnGenericError = SingleLiveEvent<Any>()
        _onGenericError = MediatorLiveData<Any>().apply {
            addSource(actionOnGenericError) {
                postValue(it)
            }
            addSource(shoppingListDetailsFacade.actionOnGenericError) {
                postValue(it)
            }
            // An unauthorized error from the facade reaches observers as a generic error and also
            // leaves the screen.
            addSource(shoppingListDetailsFacade.actionOnUnauthorizedError) {
                postValue(it)
                navigation.popBackStack()
            }
        }
        _actionOnGenericError = actionOnGenericError

        val actionOnNetworkError = SingleLiveEvent<Any>()
        _onNetworkError = MediatorLiveData<Any>().apply {
            addSource(actionOnNetworkError) {
                postValue(it)
            }
            addSource(shoppingListDetailsFacade.actionOnNetworkError) {
                postValue(it)
            }
        }
        _actionOnNetworkError = actionOnNetworkError
    }

    abstract val items: LiveData<List<ShoppingList.Item>>

    /**
     * This is lazy because items is abstract, and a subclass's property is not yet set while this
     * constructor runs.
     */
    val emptyStateIsVisible: LiveData<Boolean> by lazy { items.map { it.isEmpty() } }

    val shareButtonIsEnabled: LiveData<Boolean> by lazy {
        // The button is enabled when at least one item is needed; an empty list gives false.
        items.map { it.any { item -> item.isNeeded } }
    }

    private val _actionOnShareButtonClicked = MutableLiveData<String>()
    val actionOnShareButtonClicked: LiveData<String> get() = _actionOnShareButtonClicked

    fun changeProgressVisibility(visible: Boolean) = _progressIsVisible.postValue(visible)

    fun onGenericError() = _actionOnGenericError.postCall()

    fun onNetworkError() = _actionOnNetworkError.postCall()

    /**
     * Nothing happens while items has no value. Otherwise it logs the share event and posts text
     * built only from the needed items; for example, with two of three items needed, only those
     * two are included.
     */
    fun onShareButtonClicked() = items.value?.let { shoppingItems ->
        with(shoppingItems.filter { it.isNeeded }) {
            analyticsLogger.logEvent(AnalyticsLogger.Event.SHARE_SHOPPING_LIST)
            _actionOnShareButtonClicked.postValue(
                toPlainText(shoppingListName)
            )
        }
    }

    /**
     * Unlike the facade's unauthorized path, this one reports through the shared
     * ShoppingListFacade rather than through this view model's own error streams.
     */
    fun onUnauthorizedError() {
        navigation.popBackStack()
        shoppingListFacade.onGenericError()
    }
}
