/*
 * Shows recipe categories as filter chips in a `RecyclerView`. `setItems` sorts the incoming list
 * by localized title and redraws every row. Each `ViewHolder` binds a `FilterCategoryViewModel`
 * taken from the global Koin context, built with the row's item and the shared `FiltersFacade`, so
 * chip clicks go back to the facade. Titles come from `titleMap`, which is built once from the
 * `Context` when the adapter is created.
 */
package com.melvero.flavormakers.features.filters

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.R
import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.databinding.ItemFiltersCategoryBinding
import com.melvero.flavormakers.domain.enums.RecipeCategory
import com.melvero.flavormakers.domain.enums.RecipeCategory.APPETIZER
import com.melvero.flavormakers.domain.enums.RecipeCategory.BEVERAGES_COCKTAILS
import com.melvero.flavormakers.domain.enums.RecipeCategory.DESSERT
import com.melvero.flavormakers.domain.enums.RecipeCategory.MAIN_DISHES
import com.melvero.flavormakers.domain.enums.RecipeCategory.OTHER
import com.melvero.flavormakers.domain.enums.RecipeCategory.SALADS_SIDES
import com.melvero.flavormakers.domain.enums.RecipeCategory.SANDWICH
import com.melvero.flavormakers.domain.enums.RecipeCategory.SAUCES
import com.melvero.flavormakers.domain.enums.RecipeCategory.SOUPS_STEWS
import com.melvero.flavormakers.features.filters.FiltersFacade.SelectableCategory
import com.melvero.flavormakers.tools.AccessibilityAwareAdapter
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class FilterCategoryAdapter(
    private val lifecycleOwner: LifecycleOwner,
    context: Context,
    private val filtersFacade: FiltersFacade,
    isAccessible: Boolean
) : AccessibilityAwareAdapter<FilterCategoryAdapter.ViewHolder>(isAccessible) {
    private var items: List<SelectableCategory> = listOf()
    /**
     * The `null` key is the "all" entry. A category missing from this map gets a null title, so
     * its row shows no text.
     */
    private val titleMap: Map<RecipeCategory?, String> = mapOf(
        APPETIZER to context.getString(R.string.recipe_category_appetizer),
        BEVERAGES_COCKTAILS to context.getString(R.string.recipe_category_beverages_cocktails),
        DESSERT to context.getString(R.string.recipe_category_dessert),
        MAIN_DISHES to context.getString(R.string.recipe_category_main_dishes),
        OTHER to context.getString(R.string.recipe_category_other),
        SALADS_SIDES to context.getString(R.string.recipe_category_salads_sides),
        SANDWICH to context.getString(R.string.recipe_category_sandwich),
        SAUCES to context.getString(R.string.recipe_category_sauces),
        SOUPS_STEWS to context.getString(R.string.recipe_category_soups_stews),
        null to context.getString(R.string.recipe_category_all)
    )

    override fun getItemCount(): Int = items.size

    fun setItems(value: List<SelectableCategory>) {
        // `sortedBy` returns a new sorted list and leaves the caller's list unchanged. Because the
        // keys are localized strings, the order, including where "all" lands, can change with the
        // language. A null key (an unmapped category) sorts before every title.
        items = value.sortedBy {
            titleMap[it.category]
        }
        // Every row is rebound; no diffing is done.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            binding = ItemFiltersCategoryBinding.inflate(parent.layoutInflater, parent, false),
            lifecycleOwner = lifecycleOwner,
            filtersFacade = filtersFacade
        )

    inner class ViewHolder(
        private val binding: ItemFiltersCategoryBinding,
        lifecycleOwner: LifecycleOwner,
        val filtersFacade: FiltersFacade
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Setting the lifecycle owner lets `LiveData` expressions in the layout update this
            // row.
            binding.lifecycleOwner = lifecycleOwner
        }

        fun bind(item: SelectableCategory) {
            // The view model is requested on every bind with the current item, so a recycled
            // holder does not keep the previous row's item.
            binding.viewModel = GlobalContext.get().get<FilterCategoryViewModel> { parametersOf(item, filtersFacade) }
            binding.cItemFiltersCategory.text = titleMap[item.category]
            // The chip is disabled only when it is the "all" entry and already selected. For
            // example, all plus selected gives false, all plus unselected gives true, and any real
            // category gives true. Selected "all" therefore cannot be clicked off.
            binding.cItemFiltersCategory.isEnabled = !item.isAll || !item.selected
            // The binding is applied at once, so a recycled row shows the new values before it is
            // drawn.
            binding.executePendingBindings()
        }
    }
}
