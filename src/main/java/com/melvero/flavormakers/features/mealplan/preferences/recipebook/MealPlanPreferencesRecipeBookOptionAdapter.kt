/*
 * Adapts a fixed list of options to recipe book cells. Each cell inflates its own binding and
 * shares the adapter's lifecycle owner. On bind, the base holder turns the option and its position
 * into a view model, and this holder's bindTo sets it on the layout. The option list is fixed at
 * construction and only read by size and index.
 */
package com.melvero.flavormakers.features.mealplan.preferences.recipebook

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.databinding.ItemMealPlanPreferencesRecipeBookOptionBinding
import com.melvero.flavormakers.domain.model.MealPlanPreferences
import com.melvero.flavormakers.features.mealplan.preferences.option.MealPlanPreferencesOptionViewHolder
import com.melvero.flavormakers.features.mealplan.preferences.option.MealPlanPreferencesOptionViewModel

class MealPlanPreferencesRecipeBookOptionAdapter(
    private val options: List<MealPlanPreferences.Option>,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<MealPlanPreferencesRecipeBookOptionAdapter.ViewHolder>() {

    override fun getItemCount(): Int = options.size

    /**
     * The position is passed as the option index, so selection callbacks refer to the option's
     * place in this list.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(option = options[position], optionIndex = position)

    /**
     * Inflates with attachToParent false because RecyclerView attaches the cell view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ItemMealPlanPreferencesRecipeBookOptionBinding.inflate(
            parent.layoutInflater,
            parent,
            false
        ).run {
            ViewHolder(binding = this, lifecycleOwner = this@MealPlanPreferencesRecipeBookOptionAdapter.lifecycleOwner)
        }

    class ViewHolder(
        val binding: ItemMealPlanPreferencesRecipeBookOptionBinding,
        lifecycleOwner: LifecycleOwner
    ) : MealPlanPreferencesOptionViewHolder(binding = binding, lifecycleOwner = lifecycleOwner) {

        /**
         * Sets the layout's viewModel variable, which the cell's binding expressions read for its
         * image, title and selection state.
         */
        override fun bindTo(viewModel: MealPlanPreferencesOptionViewModel) {
            binding.setViewModel(viewModel)
        }
    }
}
