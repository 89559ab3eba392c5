/*
 * Holds the state of one option row: image, title and selection for the layout. A click flips the
 * selected flag on the option object itself and reports the new state by index to the listener.
 */
package com.melvero.flavormakers.features.mealplan.preferences.option

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvero.flavormakers.domain.model.MealPlanPreferences
import com.melvero.flavormakers.features.mealplan.preferences.MealPlanPreferencesOptionSelectionListener

class MealPlanPreferencesOptionViewModel(
    private val option: MealPlanPreferences.Option,
    private val optionIndex: Int,
    private val listener: MealPlanPreferencesOptionSelectionListener
) : ViewModel() {

    /**
     * Seeded from the option, so a re-bound row shows the choice already stored on it.
     */
    private val _selected: MutableLiveData<Boolean> = MutableLiveData(option.selected)
    val selected: MutableLiveData<Boolean>
        get() = _selected
    /**
     * Null values become empty strings, so the layout never receives null.
     */
    val imageUrl: String
        get() = option.imageUrl
            ?: ""
    val title: String
        get() = option.title ?: ""

    /**
     * Example: selected false becomes true, is posted, and onOptionSelected(optionIndex) runs;
     * true becomes false, takeIf yields null, and onOptionUnselected(optionIndex) runs instead.
     */
    fun onOptionClicked() {
        option.apply {
            selected = !selected
        }.also {
            _selected.postValue(it.selected)
        }.selected.takeIf { it }
            ?.let { listener.onOptionSelected(optionIndex) }
            ?: listener.onOptionUnselected(optionIndex)
    }
}
