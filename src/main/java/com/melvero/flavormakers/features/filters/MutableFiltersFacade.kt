/*
 * Keeps the list of selectable recipe categories in LiveData, where the entry with a null category
 * stands for "all". toggleSelection and updateCategoriesBy change selection flags on the listed
 * objects and post the list again. selectedItemsCounter is derived from that list: it counts
 * selected specific categories and switches to "all" when none is selected.
 */
package com.melvero.flavormakers.features.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvero.flavormakers.domain.enums.RecipeCategory
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.extensions.getCategoryAll
import com.melvero.flavormakers.extensions.map

class MutableFiltersFacade : FiltersFacade {

    private val _selectableCategories = MutableLiveData<List<FiltersFacade.SelectableCategory>>()
    override val selectableCategories: LiveData<List<FiltersFacade.SelectableCategory>>
        get() = _selectableCategories

    override val selectedItemsCounter: LiveData<Int> = _selectableCategories.map { selectableCategories ->
        val selectedCategories = selectableCategories.count { it.selected && it.category != null }

        // When no specific category is selected, fall back to the category "all"
        if (selectedCategories == 0 && !selectableCategories.getCategoryAll().selected) {
            // Side effect inside the mapping: with zero specific selections and "all" unselected,
            // "all" becomes the only selected entry.
            checkCategoryAll()
        }

        return@map selectedCategories
    }

    override fun toggleSelection(category: RecipeCategory?) {
        // Nothing happens before a list has been set.
        val items = _selectableCategories.value ?: return

        // first throws if no entry has this category.
        val clickedCategory =
            items.first { selectableCategory -> selectableCategory.category == category }
        val newValue = clickedCategory.selected.not()
        when {
            category == null -> {
                // Clicking an already selected "all" keeps it; otherwise "all" becomes the only
                // selected entry.
                if (clickedCategory.selected) return else checkCategoryAll()
            }

            newValue -> {
                // A specific selection and "all" exclude each other.
                items.getCategoryAll().selected = false
                clickedCategory.selected = true
                _selectableCategories.postValue(items)
            }

            // Do not allow to uncheck last selection (make sure is always one checked)
            selectedItemsCounter.value == 1 -> checkCategoryAll()
            else -> {
                // Reached only when the counter is not 1, so other selections remain.
                clickedCategory.selected = false
                _selectableCategories.postValue(items)
            }
        }
    }

    override fun updateCategoriesBy(recipes: List<Recipe>) {
        // mutableSetOf keeps insertion order, so the "all" entry stays first.
        val dif = mutableSetOf<FiltersFacade.SelectableCategory>()
        dif.add(FiltersFacade.SelectableCategory(null))
        dif.addAll(
            recipes.map { recipe ->
                FiltersFacade.SelectableCategory(recipe.category)
            }
        )
        // Carries old selection flags over by category, e.g. old [all off, SOUP on] plus recipes
        // SOUP, CAKE gives [all off, SOUP on, CAKE off].
        _selectableCategories.value?.forEach { item ->
            dif.firstOrNull { it.category == item.category }?.let {
                it.selected = item.selected
            }
        }
        _selectableCategories.postValue(dif.toList())
    }

    private fun checkCategoryAll() {
        _selectableCategories.value?.forEach { it.selected = it.category == null }
        // Posts the same mutated list so observers are notified.
        _selectableCategories.postValue(_selectableCategories.value)
    }
}
