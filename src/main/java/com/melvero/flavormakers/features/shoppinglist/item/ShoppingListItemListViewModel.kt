/*
 * Backs one shopping list row: it formats the item's amount, unit and name for display and exposes
 * the repository's stored need flag, inverted, as isNotNeeded. onToggleItemSelectionClicked sends
 * the current isNotNeeded value to the repository through the sync facade. Failures go to the
 * details facade according to their cause, and after success a completion event may be logged on
 * the UI dispatcher.
 */
package com.melvero.flavormakers.features.shoppinglist.item

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.connectivity.Cause
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.ShoppingList
import com.melvero.flavormakers.domain.repository.IShoppingListRepository
import com.melvero.flavormakers.extensions.addWhitespace
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.features.SyncStateFacade
import com.melvero.flavormakers.features.shoppinglist.shoppinglistdetails.ShoppingListDetailsFacade
import kotlinx.coroutines.withContext

class ShoppingListItemListViewModel(
    private val item: ShoppingList.Item,
    private val shoppingListDetailsFacade: ShoppingListDetailsFacade,
    private val shoppingListRepository: IShoppingListRepository,
    private val syncStateFacade: SyncStateFacade,
    private val analyticsLogger: AnalyticsLogger,
    private val dispatcherMap: DispatcherMap
) : ViewModel() {
    // A missing item is treated as still needed
    val isNotNeeded: LiveData<Boolean> = shoppingListRepository.observeItemBy(item).map { shoppingListItem ->
        !(shoppingListItem?.isNeeded ?: true)
    }

    /**
     * Missing measurement parts fall back to empty strings, so the layout always receives text.
     */
    val amount = item.measurement?.first?.addWhitespace() ?: ""
    val unitOfMeasurement = item.measurement?.second?.name?.addWhitespace() ?: ""
    val name = item.name ?: ""

    fun onToggleItemSelectionClicked() {
        // Nothing happens until the observed LiveData has produced a value. The value sent is the
        // inverse of the stored isNeeded flag; for example, a still-needed item has isNotNeeded
        // false and so sends false.
        val newStatus = isNotNeeded.value ?: return

        syncStateFacade.makeRequest(
            request = { followingJob ->
                shoppingListRepository.updateItemStatus(item, newStatus)
                followingJob()
            },
            onError = { cause ->
                when (cause) {
                    // Each cause maps to exactly one facade callback; any cause other than these
                    // two goes to the generic handler.
                    Cause.NO_INTERNET -> shoppingListDetailsFacade.onNetworkError()
                    Cause.UNAUTHORIZED_USER -> shoppingListDetailsFacade.onUnauthorizedError()
                    else -> shoppingListDetailsFacade.onGenericError()
                }
            },
            onSuccess = {
                withContext(dispatcherMap.ui) {
                    // Only a false newStatus, which is sent when the item was still needed at tap
                    // time, is logged as completing it.
                    if (!newStatus) {
                        analyticsLogger.logEvent(AnalyticsLogger.Event.SHOPPING_LIST_COMPLETE)
                    }
                }
            }
        )
    }
}
