/*
 * Shows a recipe's preparation steps as a list of numbered rows. The adapter resolves an
 * InstructionsViewModel through Koin, passing it the raw instruction strings, then reads the
 * numbered steps from it for both the item count and each binding. Each row's data-binding layout
 * gets the step number and text.
 */
package com.melvero.flavormakers.features.recipedetails

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.R
import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.databinding.ItemRecipeDetailsPreparationBinding
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

class InstructionsAdapter(
    instructions: List<String>
) : RecyclerView.Adapter<InstructionsAdapter.ViewHolder>() {

    /**
     * The class neither implements KoinComponent nor can be subclassed, so the safe cast always
     * yields null and the global Koin instance does the lookup; the steps are fixed when the
     * adapter is built.
     */
    val viewModel: InstructionsViewModel =
        (((this as Any) as? KoinComponent)?.getKoin() ?: GlobalContext.get())
            .get(parameters = { parametersOf(instructions) })

    override fun getItemCount() = viewModel.steps.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(viewModel.steps[position])
        // The first step gets a fixed view id
        if (position == 0) {
            holder.setId(R.id.preparation_item_id)
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemRecipeDetailsPreparationBinding.inflate(parent.layoutInflater, parent, false).run {
            ViewHolder(this)
        }

    class ViewHolder(val binding: ItemRecipeDetailsPreparationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * step.first is the 1-based number from InstructionsViewModel, and step.second is the
         * instruction text.
         */
        fun bind(step: Pair<Int, String>) = binding.run {
            setStepNumber(step.first)
            setStepDescription(step.second)
        }

        fun setId(id: Int) {
            binding.root.id = id
        }
    }
}
