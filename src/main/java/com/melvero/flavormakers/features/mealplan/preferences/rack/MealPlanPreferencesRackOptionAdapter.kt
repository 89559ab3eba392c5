/*
 * Adapts a fixed list of options to rack rows. Each row inflates its own binding and shares the
 * adapter's lifecycle owner. On bind, the holder receives the option and its position, which the
 * base holder turns into a view model. The list is only read by size and index, never replaced.
 */
package com.melvero.flavormakers.features.mealplan.preferences.rack

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.databinding.ItemMealPlanPreferencesRackOptionBinding
import com.melvero.flavormakers.domain.model.MealPlanPreferences
import com.melvero.flavormakers.features.mealplan.preferences.option.MealPlanPreferencesOptionViewHolder
import com.melvero.flavormakers.features.mealplan.preferences.option.MealPlanPreferencesOptionViewModel

class MealPlanPreferencesRackOptionAdapter(
    private val options: List<MealPlanPreferences.Option>,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<MealPlanPreferencesRackOptionAdapter.ViewHolder>() {

    override fun getItemCount(): Int = options.size

    /**
     * The position doubles as the option index given to the view model, so it must follow the
     * order of options.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(option = options[position], optionIndex = position)

    /**
     * Passing false for attachToParent lets RecyclerView add the row view itself; attaching here
     * would add it twice.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ItemMealPlanPreferencesRackOptionBinding.inflate(
            parent.layoutInflater,
            parent,
            false
        ).run {
            ViewHolder(binding = this, lifecycleOwner = this@MealPlanPreferencesRackOptionAdapter.lifecycleOwner)
        }

    class ViewHolder(
        val binding: ItemMealPlanPreferencesRackOptionBinding,
        lifecycleOwner: LifecycleOwner
    ) : MealPlanPreferencesOptionViewHolder(binding = binding, lifecycleOwner = lifecycleOwner) {

        /**
         * Fills the layout's viewModel variable, which the layout's expressions read for image,
         * title, selection and click.
         */
        override fun bindTo(viewModel: MealPlanPreferencesOptionViewModel) {
            binding.setViewModel(viewModel)
        }
    }
}
