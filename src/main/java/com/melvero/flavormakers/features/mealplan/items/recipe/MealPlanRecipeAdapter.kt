/*
 * Shows the recipes of one meal-plan section as list rows, each row bound to a
 * MealPlanRecipeViewModel fetched from Koin's global container with that row's recipe as its
 * parameter. Each row offers move and remove accessibility actions that call back into the
 * adapter. The adapter passes moves to the optional section view model and asks the user to
 * confirm a removal in a dialog first. Assigning items replaces the whole list.
 */
package com.melvero.flavormakers.features.mealplan.items.recipe

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.R
import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.customviews.DialogProgressButton
import com.melvero.flavormakers.databinding.ItemMealPlanRecipeBinding
import com.melvero.flavormakers.domain.model.Recipe
import com.melvero.flavormakers.features.mealplan.items.section.MealPlanSectionViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class MealPlanRecipeAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val mealPlanSectionViewModel: MealPlanSectionViewModel?
) : RecyclerView.Adapter<MealPlanRecipeAdapter.ViewHolder>() {

    var items: List<Recipe> = emptyList()
        set(value) {
            field = value
            // No diff is computed, so any assignment, even of an equal list, rebinds every row.
            notifyDataSetChanged()
        }

    /**
     * Kept so the button and cancel handlers can dismiss the dialog; each removal request
     * overwrites it.
     */
    private var deletionDialog: Dialog? = null

    override fun getItemCount(): Int = items.size

    fun onMoveRecipeCalled(position: Int) {
        mealPlanSectionViewModel?.onMoveRecipeCalled(position)
    }

    fun onRemoveRecipeCalled(context: Context, position: Int) {
        val builder = DialogProgressButton.Builder(context, R.style.FlavorMakerTheme_MaterialAlertDialog)
        builder.setTitle(R.string.meal_plan_remove_meal_dialog_title)
        builder.setMessage(R.string.meal_plan_remove_meal_dialog_message)
        builder.setPositiveButton(R.string.meal_plan_remove_meal_dialog_positive_button) {
            // Uses the position captured when the dialog opened, not one read again at click time.
            mealPlanSectionViewModel?.onRemoveMealPlanItem(position)
            notifyItemRemoved(position)
            deletionDialog?.dismiss()
        }
        builder.setNegativeButton(R.string.meal_plan_remove_meal_dialog_negative_button) {
            deletionDialog?.dismiss()
        }
        builder.setOnCancelListener {
            deletionDialog?.dismiss()
        }
        // The section view model supplies the progress state, observed through the adapter's
        // lifecycle owner; without a section view model, null is passed.
        builder.setProgressBehavior(mealPlanSectionViewModel?.removeMealPlanBehavior, lifecycleOwner)
        builder.create()
        // The handlers read this field when they run, so they dismiss the dialog stored here.
        deletionDialog = builder.show()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val recipe = items[position]

        holder.bind(recipe)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemMealPlanRecipeBinding.inflate(parent.layoutInflater, parent, false),
            lifecycleOwner,
            this
        )

    class ViewHolder(
        private val binding: ItemMealPlanRecipeBinding,
        lifecycleOwner: LifecycleOwner,
        private val adapter: MealPlanRecipeAdapter
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.lifecycleOwner = lifecycleOwner
        }

        fun bind(recipe: Recipe) {
            // A new view model is resolved on every bind, so a recycled row gets a fresh one for
            // each recipe.
            val viewModel: MealPlanRecipeViewModel = GlobalContext.get().get { parametersOf(recipe) }
            binding.setViewModel(viewModel)

            val context = binding.root.context
            ViewCompat.addAccessibilityAction(
                binding.root,
                context.getString(R.string.item_meal_plan_recipe_move_text)
            ) { _, _ ->
                adapter.onMoveRecipeCalled(bindingAdapterPosition)
                true
            }
            ViewCompat.addAccessibilityAction(
                binding.root,
                context.getString(R.string.item_meal_plan_recipe_remove_text)
            ) { _, _ ->
                adapter.onRemoveRecipeCalled(context, bindingAdapterPosition)
                true
            }

            // Applies the new view model now, so a recycled row does not briefly show its previous
            // recipe.
            binding.executePendingBindings()
        }
    }
}
