/*
 * Contract the category list relies on: an observable list of selectable categories, the selected
 * category, and a toggle called per category click.
 */
package com.melvero.flavormakers.features.customitem

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.domain.enums.ProductCategory

interface CustomItemCategoryFacade {
    data class SelectableCategory(val category: ProductCategory, var selected: Boolean)

    val selectableCategories: LiveData<List<SelectableCategory>>
    val selectedCategory: LiveData<ProductCategory?>
    fun toggleSelection(category: ProductCategory)
}
