/*
 * Defines the filter state: an observable category list and a selected-count, rebuilt from recipes
 * and changed by toggling a category, where a null category means "all".
 */
package com.melvero.flavormakers.features.filters

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.domain.enums.RecipeCategory
import com.melvero.flavormakers.domain.model.Recipe

interface FiltersFacade {
    val selectableCategories: LiveData<List<SelectableCategory>>
    val selectedItemsCounter: LiveData<Int>
    fun updateCategoriesBy(recipes: List<Recipe>)
    fun toggleSelection(category: RecipeCategory?)

    class SelectableCategory(
        val category: RecipeCategory?,
        var selected: Boolean = false
    ) {
        // This is computed once at construction; `category` is a `val`, so it stays correct.
        val isAll = category == null

        // Equality compares both `category` and the mutable `selected` flag. Two entries for the
        // same category stop being equal once one of them is toggled.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SelectableCategory) return false

            if (category != other.category) return false
            if (selected != other.selected) return false

            return true
        }

        override fun hashCode(): Int {
            // `hashCode` on a null category gives 0, so the "all" entry hashes to 0 or 1.
            var result = category.hashCode()
            result = 31 * result + if (selected) 1 else 0
            return result
        }

        override fun toString(): String {
            return "SelectableCategory(category=$category, selected=$selected)"
        }
    }
}
