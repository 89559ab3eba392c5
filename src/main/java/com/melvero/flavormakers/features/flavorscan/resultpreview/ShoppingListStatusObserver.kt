package com.melvero.flavormakers.features.flavorscan.resultpreview

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Type 0 observes whether the product is in the shopping list, type 1 whether a shopping list request is in progress.
 */
class ShoppingListStatusObserver(
    private val type: Int,
    private val buttonStatus: MediatorLiveData<Boolean>,
    private val viewModel: FlavorScanResultPreviewViewModel
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // Any type other than 0 or 1 is ignored.
        when (type) {
            0 -> {
                viewModel.shoppingListStatus = value
                // While a request runs, the new status is only cached. Type 1 posts it once
                // progress ends.
                if (!viewModel.shoppingListProgressStatus) buttonStatus.postValue(viewModel.shoppingListStatus)
            }
            1 -> {
                viewModel.shoppingListProgressStatus = value
                // When progress ends, the last cached in-list status is posted.
                if (viewModel.shoppingListProgressStatus.not()) {
                    buttonStatus.postValue(viewModel.shoppingListStatus)
                }
            }
        }
    }
}
