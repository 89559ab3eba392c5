/*
 * Shows a recipe's ingredients in a RecyclerView, optionally split into step sections. Assigning
 * ingredients rebuilds a flat list mixing String headers and Ingredient items. getItemViewType
 * picks the row type from each element's runtime class, and that type drives both the binding
 * inflated in onCreateViewHolder and the casts in onBindViewHolder. Each holder sets its binding
 * variable and calls executePendingBindings so the row is filled immediately.
 */
package com.melvero.flavormakers.features.recipedetails.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.databinding.ItemDialogRecipeDetailsIngredientBinding
import com.melvero.flavormakers.databinding.ItemDialogRecipeDetailsIngredientSectionBinding
import com.melvero.flavormakers.domain.model.DetailedRecipe

class IngredientDialogAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Section headers are only shown when the ingredients span more than one step.
    var ingredients: List<DetailedRecipe.Ingredient> = emptyList()
        set(value) {
            val newList = mutableListOf<Any>()
            // Example: stepNames A, A, B give two groups, so the list becomes "A", ing1, ing2,
            // "B", ing3. All-A gives one group and no headers. An empty list gives zero groups and
            // an empty adapter.
            val groupedList = value.groupBy { it.stepName }
            if (groupedList.size == 1) {
                newList.addAll(value)
            } else {
                groupedList.forEach {
                    // A null stepName forms its own group whose items appear without a header.
                    it.key?.let { key -> newList.add(key) }
                    newList.addAll(it.value)
                }
            }
            list.clear()
            list.addAll(newList)
            field = value
            // Redraws every row because no diffing is done.
            notifyDataSetChanged()
        }

    /**
     * The display list, whose element order defines adapter positions.
     */
    val list = mutableListOf<Any>()

    override fun getItemViewType(position: Int): Int = when (list[position]) {
        is String -> SECTION_TYPE
        else -> INGREDIENT_TYPE
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == SECTION_TYPE) SectionViewHolder(
            ItemDialogRecipeDetailsIngredientSectionBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
        ) else ViewHolder(
            ItemDialogRecipeDetailsIngredientBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == SECTION_TYPE) {
            (holder as SectionViewHolder).bind(list[position] as String)
        } else {
            (holder as ViewHolder).bind(list[position] as DetailedRecipe.Ingredient)
        }
    }

    class ViewHolder(val binding: ItemDialogRecipeDetailsIngredientBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(ingredient: DetailedRecipe.Ingredient) {
            binding.setIngredient(ingredient)
            binding.executePendingBindings()
        }
    }

    class SectionViewHolder(val binding: ItemDialogRecipeDetailsIngredientSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(section: String) {
            binding.setSection(section)
            binding.executePendingBindings()
        }
    }

    companion object {
        private const val INGREDIENT_TYPE = 1
        private const val SECTION_TYPE = 0
    }
}
