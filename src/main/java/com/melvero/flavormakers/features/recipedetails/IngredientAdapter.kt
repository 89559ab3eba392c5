/*
 * Lists a detailed recipe's ingredients in a RecyclerView and gives each row a data-bound
 * IngredientViewModel built from that ingredient and the whole recipe. Holders share one lifecycle
 * owner, get a view model on each bind and drop it when recycled.
 */
package com.melvero.flavormakers.features.recipedetails

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.R
import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.databinding.ItemRecipeDetailsIngredientBinding
import com.melvero.flavormakers.domain.model.DetailedRecipe
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class IngredientAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val ingredients: List<DetailedRecipe.Ingredient>,
    private val recipe: DetailedRecipe
) : RecyclerView.Adapter<IngredientAdapter.ViewHolder>() {

    override fun getItemCount(): Int = ingredients.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRecipeDetailsIngredientBinding.inflate(parent.layoutInflater, parent, false)
        return ViewHolder(binding, lifecycleOwner)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(ingredients[position], recipe)
        // Only the row bound at position 0 sets its root id to R.id.ingredient_id; other positions
        // do not touch the id.
        if (position == 0) {
            holder.setId(R.id.ingredient_id)
        }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        holder.recycle()
    }

    class ViewHolder(
        private val binding: ItemRecipeDetailsIngredientBinding,
        lifecycleOwner: LifecycleOwner
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Lets LiveData in the bound view model update the row while the owner is active.
            binding.lifecycleOwner = lifecycleOwner
        }

        fun bind(ingredient: DetailedRecipe.Ingredient, recipe: DetailedRecipe) {
            // Resolves the view model from Koin, passing the ingredient and the recipe as
            // parameters in that order.
            binding.setViewModel(((this as? KoinComponent)?.getKoin() ?: GlobalContext.get()).get<IngredientViewModel> {
                parametersOf(ingredient, recipe)
            })
        }

        fun recycle() {
            // Clears the view model on recycle, so the binding no longer holds the previous
            // ingredient's view model.
            binding.setViewModel(null)
        }

        fun setId(id: Int) {
            binding.root.id = id
        }
    }
}
