/*
 * Lists recipes for picking into a meal plan slot, each row marked as already added or addable.
 * The adapter keeps the slot's meals, and on each bind it works out the added flag for that row.
 * It then hands the flag to its own view holder type, created with the same date and meal type.
 */
package com.melvero.flavormakers.features.mealplan.addtomealplan.recipe

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.databinding.ItemCollapsedRecipeBinding
import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.domain.model.Meal
import com.melvero.flavormakers.features.recipe.RecipeAdapter
import com.melvero.flavormakers.features.recipe.RecipeItemViewHolder

class MealPlanAddRecipeRecipeAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val date: String,
    private val mealType: MealType
) : RecipeAdapter(lifecycleOwner) {

    /**
     * Holds only meals whose type matches this adapter's mealType, so recipes planned under
     * another meal type never count as added.
     */
    var meals: List<Meal> = listOf()
        set(value) {
            // Each assignment replaces the list and redraws every row, since any row's added flag
            // may change.
            field = value.filter { it.mealType == mealType }
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(
        holder: RecipeItemViewHolder<out ItemCollapsedRecipeBinding>,
        position: Int
    ) {
        // A row counts as added when any kept meal has the same recipe id, e.g. mealType BREAKFAST
        // with meals [A as breakfast, B as dinner] marks only A. The cast holds because
        // onCreateViewHolder always builds a MealPlanAddRecipeRecipeViewHolder.
        val recipe = getItem(position)
        (holder as MealPlanAddRecipeRecipeViewHolder).bind(
            recipe,
            meals.map { it.recipe.id }.count { it == recipe.id } > 0
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealPlanAddRecipeRecipeViewHolder {
        val binding = ItemCollapsedRecipeBinding.inflate(parent.layoutInflater, parent, false)
        return MealPlanAddRecipeRecipeViewHolder(binding, lifecycleOwner, date, mealType)
    }
}
