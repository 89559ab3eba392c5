/*
 * Shows the product categories as data-bound rows, each driven by its own
 * CustomItemCategoryViewModel. The view model is fetched through Koin with the row's
 * SelectableCategory, the shared facade and the details-mode flag. Rows are sorted by their
 * localized title, and changing items or isInDetailsMode rebinds every row.
 */
package com.melvero.flavormakers.features.customitem

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.R
import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.databinding.ItemCustomItemCategoryBinding
import com.melvero.flavormakers.domain.enums.ProductCategory
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class CustomItemCategoryAdapter(
    private val lifecycleOwner: LifecycleOwner,
    context: Context,
    private val customItemCategoryFacade: CustomItemCategoryFacade
) : RecyclerView.Adapter<CustomItemCategoryAdapter.ViewHolder>() {

    /**
     * Each row's view model reads this flag only when bind creates it, so a change must rebind all
     * rows.
     */
    var isInDetailsMode: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var items: List<CustomItemCategoryFacade.SelectableCategory> = listOf()
        set(value) {
            // Sorted by localized title, not by enum order; a category missing from titleMap has a
            // null key, which compareValues puts first.
            field = value.sortedWith(Comparator { x, y -> compareValues(titleMap[x.category], titleMap[y.category]) })
            notifyDataSetChanged()
        }
    /**
     * Resolved once from the constructor context, so titles keep the locale in effect at
     * construction.
     */
    private val titleMap = mapOf(
        ProductCategory.HERBS_AND_SPICES to context.getString(R.string.product_category_herbs_spices),
        ProductCategory.RECIPE_MIXES to context.getString(R.string.product_category_recipe_mixes),
        ProductCategory.EXTRACTS_AND_FOOD_COLOR to context.getString(R.string.product_category_extracts_food_color),
        ProductCategory.STOCK_AND_BROTH to context.getString(R.string.product_category_stocks_broth),
        ProductCategory.CONDIMENTS_AND_SAUCES to context.getString(R.string.product_category_condiments_sauces),
        ProductCategory.SAUCES_AND_MARINADES to context.getString(R.string.product_category_marinades),
        ProductCategory.DINNERS_SIDES_AND_TOPPINGS to context.getString(R.string.product_category_dinners_sides_toppings),
        ProductCategory.OTHER to context.getString(R.string.product_category_other)
    )

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
        // Only position 0 gets the fixed view id; other rows keep whatever id their root already
        // had.
        if (position == 0) {
            holder.setId(R.id.custom_item_category_id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCustomItemCategoryBinding
                .inflate(parent.layoutInflater, parent, false),
            lifecycleOwner,
            customItemCategoryFacade
        )
    }

    /**
     * Inner, so bind can read the adapter's titleMap and current isInDetailsMode.
     */
    inner class ViewHolder(
        private val binding: ItemCustomItemCategoryBinding,
        lifecycleOwner: LifecycleOwner,
        private val customItemCategoryFacade: CustomItemCategoryFacade
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.lifecycleOwner = lifecycleOwner
        }

        fun bind(item: CustomItemCategoryFacade.SelectableCategory) {
            // A fresh view model comes from the global Koin container on every bind, carrying the
            // current details-mode value.
            binding.viewModel = GlobalContext.get().get<CustomItemCategoryViewModel> {
                parametersOf(
                    item,
                    customItemCategoryFacade,
                    isInDetailsMode
                )
            }
            binding.cItemCustomItemCategory.text = titleMap[item.category]
            // Applies the new view model and text immediately, so a recycled row doesn't show the
            // previous item's state.
            binding.executePendingBindings()
        }

        fun setId(id: Int) {
            binding.root.id = id
        }
    }
}
