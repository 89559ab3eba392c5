/*
 * Koin definition that builds a MealPlanPreferencesCookPreferencesFactory. It passes in three
 * time-range texts read from Android string resources and a question factory resolved from the
 * scope. Because the texts are read once, when invoke runs, the factory keeps the strings for the
 * locale in force at that moment.
 */
package com.melvero.flavormakers.domain

import com.melvero.flavormakers.R
import com.melvero.flavormakers.domain.model.factory.MealPlanPreferencesCookPreferencesFactory
import com.melvero.flavormakers.domain.model.factory.MealPlanPreferencesQuestionFactory
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MealPlanPreferencesCookPreferencesFactoryDefinition : (Scope, ParametersHolder) -> MealPlanPreferencesCookPreferencesFactory {
    override fun invoke(scope: Scope, parameter: ParametersHolder): MealPlanPreferencesCookPreferencesFactory {
        // androidContext() fails unless an Android context was given to Koin when it started.
        val context = scope.androidContext()
        // The three strings are passed by position as title, subtitle and display title, so their
        // order must match the constructor's parameters.
        return MealPlanPreferencesCookPreferencesFactory(
            context.getString(R.string.meal_plan_preferences_time_range_title_text),
            context.getString(R.string.meal_plan_preferences_time_range_subtitle_text),
            context.getString(R.string.meal_plan_preferences_time_range_display_title_text),
            scope.get<MealPlanPreferencesQuestionFactory>()
        )
    }
}
