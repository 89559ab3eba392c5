/*
 * Shows a recipe's nutrition facts as a RecyclerView list of value and name rows. On construction
 * the adapter gets a view model from the global Koin container, passing in the
 * NutritionInformation. It then turns the view model's facts, once, into pairs of display strings
 * built from the Context's string resources. Binding only copies one pair into a row's two text
 * views. The file-level helpers add the unit text and look up each fact's name, and both `when`s
 * must cover every Fact subclass to compile.
 */
package com.melvero.flavormakers.features.nutritioninformation

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.R
import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.databinding.ItemRecipeDetailsNutritionInformationBinding
import com.melvero.flavormakers.domain.model.NutritionInformation
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

internal class NutritionInformationAdapter(
    nutritionalInformation: NutritionInformation,
    context: Context
) : RecyclerView.Adapter<NutritionInformationAdapter.ViewHolder>() {

    /**
     * Koin must already be started with nutritionInformationModule loaded, or this lookup fails
     * while the adapter is being built.
     */
    private val viewModel: NutritionInformationViewModel = GlobalContext.get().get {
        parametersOf(nutritionalInformation)
    }

    /**
     * The strings are built once here, so changing the Context or locale later does not update
     * rows already held by this adapter.
     */
    private val items = viewModel.facts.toListOfStrings(context)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
        // Only the row at position 0 is given nutrition_info_item_id, so that id marks the first
        // fact row.
        if (position == 0)
            holder.setId(R.id.nutrition_info_item_id)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRecipeDetailsNutritionInformationBinding.inflate(
            parent.layoutInflater,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    internal class ViewHolder(private val binding: ItemRecipeDetailsNutritionInformationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The first element is the formatted value and the second is the fact's name.
         */
        fun bind(information: Pair<String, String>) {
            binding.tvRecipeDetailsNutritionInformationValue.text = information.first
            binding.tvRecipeDetailsNutritionInformationLabel.text = information.second
        }

        fun setId(@IdRes id: Int) {
            binding.root.id = id
        }
    }
}

private fun String.toGramString(context: Context): String =
    context.getString(R.string.nutrition_information_value_gram_text, this)

private fun String.toMilligramString(context: Context): String =
    context.getString(R.string.nutrition_information_value_milligram_text, this)

/**
 * The first map pairs each fact with its value plus a unit, and the second swaps that into (value,
 * name). For example, TotalFat("12") becomes (TotalFat, gram string of "12") and then (gram string
 * of "12", total-fat name); Calories("250") keeps "250" with no unit.
 */
private fun List<NutritionInformationViewModel.Fact>.toListOfStrings(context: Context) = map { fact ->
    when (fact) {
        is NutritionInformationViewModel.Fact.MeasuredInGrams -> fact to fact.value.toGramString(context)
        is NutritionInformationViewModel.Fact.UnitlessFact -> fact to fact.value
        is NutritionInformationViewModel.Fact.MeasuredInMilligrams -> fact to fact.value.toMilligramString(context)
    }
}.map { information ->
    information.second to resolveName(information.first, context)
}

/**
 * Each concrete fact maps to exactly one name resource, and the expression body forces this `when`
 * to stay exhaustive.
 */
private fun resolveName(fact: NutritionInformationViewModel.Fact, context: Context): String =
    when (fact) {
        is NutritionInformationViewModel.Fact.MeasuredInGrams.Carbohydrates -> context.getString(R.string.nutrition_information_name_carbohydrates_text)
        is NutritionInformationViewModel.Fact.UnitlessFact.Calories -> context.getString(R.string.nutrition_information_name_calories_text)
        is NutritionInformationViewModel.Fact.MeasuredInMilligrams.Cholesterol -> context.getString(R.string.nutrition_information_name_cholesterol_text)
        is NutritionInformationViewModel.Fact.MeasuredInGrams.Fiber -> context.getString(R.string.nutrition_information_name_fiber_text)
        is NutritionInformationViewModel.Fact.MeasuredInGrams.Protein -> context.getString(R.string.nutrition_information_name_protein_text)
        is NutritionInformationViewModel.Fact.MeasuredInMilligrams.Sodium -> context.getString(R.string.nutrition_information_name_sodium_text)
        is NutritionInformationViewModel.Fact.MeasuredInGrams.TotalFat -> context.getString(R.string.nutrition_information_name_total_fat_text)
    }
