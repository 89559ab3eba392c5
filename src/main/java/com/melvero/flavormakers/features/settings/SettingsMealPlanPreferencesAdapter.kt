/*
 * Lists the meal plan preference questions as one button each, labelled with the question's
 * display title. A tap passes the question and its position to the settings view model. The list
 * is fixed when the adapter is built, so the row count is always the question count.
 */
package com.melvero.flavormakers.features.settings

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvero.flavormakers.common.extensions.layoutInflater
import com.melvero.flavormakers.databinding.ItemSettingsMealPlanPreferencesBinding
import com.melvero.flavormakers.domain.model.MealPlanPreferences

class SettingsMealPlanPreferencesAdapter(
  private val viewModel: SettingsViewModel,
  private val questions: List<MealPlanPreferences.Question>
) : RecyclerView.Adapter<SettingsMealPlanPreferencesAdapter.ViewHolder>() {

  override fun getItemCount(): Int = questions.size

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(questions[position], position)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(
      ItemSettingsMealPlanPreferencesBinding.inflate(parent.layoutInflater, parent, false),
      viewModel
    )
  }

  class ViewHolder(
    private val binding: ItemSettingsMealPlanPreferencesBinding,
    private val viewModel: SettingsViewModel
  ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(question: MealPlanPreferences.Question, position: Int) {
      binding.apply {
        bItemSettingsMealPlanPreferences.text = question.displayTitle
        bItemSettingsMealPlanPreferences.setOnClickListener {
          // The position captured when the row was bound is forwarded, so it matches the
          // question's index in the list passed to the constructor.
          viewModel.onMealPlanPreferencesButtonClicked(question, position)
        }
      }
    }
  }
}
