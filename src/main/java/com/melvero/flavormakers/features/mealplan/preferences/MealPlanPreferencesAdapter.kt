/*
 * Supplies the pager with one page per preference question and picks each page's fragment from the
 * question's display type. Option-based pages get only that question's options. The time-range
 * page gets the whole cook preferences object.
 */
package com.melvero.flavormakers.features.mealplan.preferences

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melvero.flavormakers.domain.enums.MealPlanPreferencesDisplayType
import com.melvero.flavormakers.domain.model.MealPlanPreferences
import com.melvero.flavormakers.features.mealplan.preferences.notepad.MealPlanPreferencesNotepadFragment
import com.melvero.flavormakers.features.mealplan.preferences.rack.MealPlanPreferencesRackFragment
import com.melvero.flavormakers.features.mealplan.preferences.recipebook.MealPlanPreferencesRecipeBookFragment
import com.melvero.flavormakers.features.mealplan.preferences.timerange.MealPlanPreferencesTimeRangeFragment

class MealPlanPreferencesAdapter(
    private val cookPreferences: MealPlanPreferences.CookPreferences,
    fragment: MealPlanPreferencesFragment,
) : FragmentStateAdapter(fragment) {

    /**
     * A null question list becomes an empty list, so the pager shows zero pages instead of
     * failing.
     */
    private val steps = cookPreferences.questions ?: listOf()

    override fun getItemCount() = steps.size

    override fun createFragment(position: Int): Fragment = when (steps[position].displayType) {
        MealPlanPreferencesDisplayType.RECIPE_BOOK -> MealPlanPreferencesRecipeBookFragment.newInstance(steps[position].options)
        MealPlanPreferencesDisplayType.RACK -> MealPlanPreferencesRackFragment.newInstance(steps[position].options)
        MealPlanPreferencesDisplayType.NOTEPAD -> MealPlanPreferencesNotepadFragment.newInstance(steps[position].options)
        // Unlike the other branches, this page is built from all cook preferences rather than from
        // the question's options.
        MealPlanPreferencesDisplayType.TIME_RANGE -> MealPlanPreferencesTimeRangeFragment.newInstance(cookPreferences)
    }
}
