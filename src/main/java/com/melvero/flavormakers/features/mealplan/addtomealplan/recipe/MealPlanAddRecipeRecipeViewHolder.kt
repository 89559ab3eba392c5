/*
 * Draws one recipe row in the add-to-meal-plan list and switches its controls between the added
 * and not-added states. On each bind it gets a fresh view model from Koin with the recipe, date,
 * meal type and added flag. It attaches that view model to the data binding, starts event
 * observation and keeps the reference. It then sets control visibility and flushes the binding.
 */
package com.melvero.flavormakers.features.mealplan.addtomealplan.recipe

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.melvero.flavormakers.common.bindings.ImageRequestListener
import com.melvero.flavormakers.databinding.ItemCollapsedRecipeBinding
import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.features.recipe.RecipeItemViewHolder
import com.melvero.flavormakers.features.recipe.RecipeViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class MealPlanAddRecipeRecipeViewHolder(
    override val binding: ItemCollapsedRecipeBinding,
    lifecycleOwner: LifecycleOwner,
    private val date: String,
    private val mealType: MealType
) : RecipeItemViewHolder<ItemCollapsedRecipeBinding>(binding, lifecycleOwner) {

    fun bind(recipe: Recipe, isRecipeAdded: Boolean) {
        // Resolved from the root scope of the component's Koin, or the global one
        val koin = if ((this as Any) is KoinComponent) (this as KoinComponent).getKoin() else GlobalContext.get()
        // A new view model is requested on every bind, so a recycled row never keeps the previous
        // recipe's state.
        val viewModel = koin.get<MealPlanAddRecipeRecipeViewModel> {
            parametersOf(recipe, date, mealType, isRecipeAdded)
        }
        // Binding and observation use the new view model before the field is replaced, so the
        // holder's stored view model always matches what the layout shows.
        bindTo(viewModel, imageRequestListener)
        observeEvents(viewModel)
        this.viewModel = viewModel
        // The meal plan state area replaces the save button in this list.
        binding.iItemCollapsedRecipeContent.iRecipeMealPlanState.root.visibility = View.VISIBLE
        binding.iItemCollapsedRecipeContent.ibRecipeSave.visibility = View.GONE
        // Added rows hide the add icon and the preview button and show the added marker; other
        // rows show the reverse.
        if (isRecipeAdded) {
            binding.iItemCollapsedRecipeContent.iRecipeMealPlanState.ivAddRecipe.visibility = View.GONE
            binding.iItemCollapsedRecipeContent.iRecipeMealPlanState.clRecipeAdded.visibility = View.VISIBLE
            binding.iItemCollapsedRecipeContent.ibRecipePreview.visibility = View.GONE
        } else {
            binding.iItemCollapsedRecipeContent.iRecipeMealPlanState.ivAddRecipe.visibility = View.VISIBLE
            binding.iItemCollapsedRecipeContent.iRecipeMealPlanState.clRecipeAdded.visibility = View.GONE
            binding.iItemCollapsedRecipeContent.ibRecipePreview.visibility = View.VISIBLE
        }
        // Applies pending binding updates now, not on the next frame, so a reused row does not
        // briefly show old content.
        binding.executePendingBindings()
    }

    /**
     * Uses the generated binding setters so the layout's viewModel and listener variables are set.
     */
    override fun bindTo(viewModel: RecipeViewModel, listener: ImageRequestListener) {
        binding.setViewModel(viewModel)
        binding.setListener(listener)
    }
}
