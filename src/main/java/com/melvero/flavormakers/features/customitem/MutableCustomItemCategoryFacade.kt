/*
 * Keeps a fixed set of product categories as a single-choice list exposed through LiveData. The
 * init block seeds eight categories, all unselected. selectedCategory is derived from that same
 * LiveData as the category of the first selected entry, or null while none is chosen.
 * toggleSelection changes the entries in place and republishes the same list, so observers of both
 * properties are notified.
 */
package com.melvero.flavormakers.features.customitem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvero.flavormakers.domain.enums.ProductCategory
import com.melvero.flavormakers.extensions.map

class MutableCustomItemCategoryFacade : CustomItemCategoryFacade {

    private val _selectableCategories = MutableLiveData<List<CustomItemCategoryFacade.SelectableCategory>>()
    override val selectableCategories: LiveData<List<CustomItemCategoryFacade.SelectableCategory>>
        get() = _selectableCategories

    /**
     * This must come after _selectableCategories, which it reads at construction, and it gives
     * null until some entry is selected.
     */
    override val selectedCategory: LiveData<ProductCategory?> = _selectableCategories.map {
        it?.firstOrNull { it.selected }?.category
    }

    init {
        _selectableCategories.value = listOf(
            CustomItemCategoryFacade.SelectableCategory(ProductCategory.HERBS_AND_SPICES, selected = false),
            CustomItemCategoryFacade.SelectableCategory(ProductCategory.RECIPE_MIXES, selected = false),
            CustomItemCategoryFacade.SelectableCategory(ProductCategory.EXTRACTS_AND_FOOD_COLOR, selected = false),
            CustomItemCategoryFacade.SelectableCategory(ProductCategory.STOCK_AND_BROTH, selected = false),
            CustomItemCategoryFacade.SelectableCategory(ProductCategory.CONDIMENTS_AND_SAUCES, selected = false),
            CustomItemCategoryFacade.SelectableCategory(ProductCategory.SAUCES_AND_MARINADES, selected = false),
            CustomItemCategoryFacade.SelectableCategory(ProductCategory.DINNERS_SIDES_AND_TOPPINGS, selected = false),
            CustomItemCategoryFacade.SelectableCategory(ProductCategory.OTHER, selected = false)
        )
    }

    override fun toggleSelection(category: ProductCategory) {
        // Returns quietly while no list is set. The first call below throws NoSuchElementException
        // if the category is not in the list.
        val categories = _selectableCategories.value ?: return
        val selectedCategory = categories.first { it.category == category }

        // Already selected
        if (selectedCategory.selected) return

        // Clearing every flag before setting one keeps at most one entry selected. For example,
        // choosing OTHER after HERBS_AND_SPICES leaves only OTHER true.
        categories.forEach { it.selected = false }
        selectedCategory.selected = true

        // Reassign the list of categories to the LiveData to trigger the update
        _selectableCategories.setValue(categories)
    }
}
