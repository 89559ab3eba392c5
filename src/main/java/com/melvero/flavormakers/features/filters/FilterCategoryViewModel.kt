/*
 * Wraps one `SelectableCategory` for a filter row's data binding. It exposes the row's selected
 * flag and passes clicks on to the facade's `toggleSelection`.
 */
package com.melvero.flavormakers.features.filters

import androidx.lifecycle.ViewModel
import com.melvero.flavormakers.features.filters.FiltersFacade.SelectableCategory

class FilterCategoryViewModel(
    private val selectableCategory: SelectableCategory,
    private val filterFacade: FiltersFacade
) : ViewModel() {
    val categoryIsChecked get() = selectableCategory.selected

    fun onCategoryClicked() {
        filterFacade.toggleSelection(selectableCategory.category)
    }
}
