/*
 * Adapts a map from group name to options into one row per group. Each row shows the group name
 * and a chip group with one inflated chip per option. Every chip gets a
 * MealPlanPreferencesOptionViewModel from Koin, built from the option and its position in the
 * flattened list of all options. That position counts across groups in the map's key order.
 */
package com.melvero.flavormakers.features.mealplan.preferences.notepad

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.databinding.ItemMealPlanPreferencesNotepadGroupBinding
import com.melvero.flavormakers.databinding.ItemMealPlanPreferencesNotepadOptionBinding
import com.melvero.flavormakers.domain.model.MealPlanPreferences
import com.melvero.flavormakers.features.mealplan.preferences.option.MealPlanPreferencesOptionViewModel

import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class MealPlanPreferencesNotepadGroupAdapter(
    private val items: Map<String, List<MealPlanPreferences.Option>>,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<MealPlanPreferencesNotepadGroupAdapter.ViewHolder>() {

    /**
     * One row per key, not per option.
     */
    override fun getItemCount() = items.keys.size

    private val groupNames = items.keys.toList()
    /**
     * This is flattened in the same key order as groupNames. With groups A to [x, y] and B to [z],
     * z has index 2.
     */
    private val options = items.values.flatten()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The key always comes from the map itself, so the fallback only covers a null value.
        holder.bind(groupNames[position], items[groupNames[position]] ?: emptyList(), options)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMealPlanPreferencesNotepadGroupBinding.inflate(parent.layoutInflater, parent, false)
        return ViewHolder(binding, lifecycleOwner)
    }

    class ViewHolder(
        private val binding: ItemMealPlanPreferencesNotepadGroupBinding,
        lifecycleOwner: LifecycleOwner
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every holder shares the adapter's lifecycle owner, which is also passed on to each
         * chip's binding.
         */
        init {
            binding.lifecycleOwner = lifecycleOwner
        }

        fun bind(
            group: String,
            groupOptions: List<MealPlanPreferences.Option>,
            options: List<MealPlanPreferences.Option>
        ) {
            binding.tvItemMealPlanPreferencesNotepadGroupName.text = group
            // A recycled holder still carries the chips of the group it showed before
            binding.cgItemMealPlanPreferencesNotepadOptions.removeAllViews()
            groupOptions.forEach { option ->
                val optionBinding = ItemMealPlanPreferencesNotepadOptionBinding.inflate(
                    binding.root.layoutInflater,
                    binding.cgItemMealPlanPreferencesNotepadOptions,
                    false
                ).apply {
                    chipMealPreferencesItem.includeFontPadding = true
                    lifecycleOwner = this@ViewHolder.binding.lifecycleOwner
                    // Uses the holder's own Koin if it is a KoinComponent and otherwise the global
                    // Koin instance.
                    setViewModel((this@ViewHolder as Any)
                        .let { if (it is KoinComponent) it.getKoin() else GlobalContext.get() }
                        .get<MealPlanPreferencesOptionViewModel> {
                            // indexOf returns the first equal option, so duplicate options get the
                            // same index.
                            parametersOf(option, options.indexOf(option))
                        })
                }
                binding.cgItemMealPlanPreferencesNotepadOptions.addView(optionBinding.root)
            }
        }
    }
}
