/*
 * Per-row state for one category: checked reads the shared SelectableCategory each time, and
 * clicks are forwarded to the facade's toggle.
 */
package com.melvero.flavormakers.features.customitem

import androidx.lifecycle.ViewModel

class CustomItemCategoryViewModel(
    private val selectableCategory: CustomItemCategoryFacade.SelectableCategory,
    private val customItemCategoryFacade: CustomItemCategoryFacade,
    isInDetailsMode: Boolean
) : ViewModel() {
    val categoryIsChecked
        get() = selectableCategory.selected
    /**
     * In details mode only the selected row is enabled; otherwise every row is enabled.
     */
    val isEnabled = !isInDetailsMode || (selectableCategory.selected && isInDetailsMode)

    fun onCategoryClicked() {
        customItemCategoryFacade.toggleSelection(selectableCategory.category)
    }
}
