/*
 * Groups the options by group name, with a null name keyed as empty. A null list gives an empty
 * map.
 */
package com.melvero.flavormakers.features.mealplan.preferences.notepad

import androidx.lifecycle.ViewModel

import com.melvero.flavormakers.domain.model.MealPlanPreferences

class MealPlanPreferencesNotepadViewModel(
    options: List<MealPlanPreferences.Option>?
) : ViewModel() {
    val options = options?.groupBy { it.group.orEmpty() } ?: emptyMap()
}
