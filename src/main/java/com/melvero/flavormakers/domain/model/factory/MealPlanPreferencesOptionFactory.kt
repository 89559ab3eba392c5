/*
 * Turns one option response and its selection flag into an option model. The pair's Boolean
 * becomes `selected`; blank text fields become null and the rest are trimmed.
 */
package com.melvero.flavormakers.domain.model.factory

import com.melvero.flavormakers.data.source.remote.mccormick.response.MealPlanPreferencesResponse
import com.melvero.flavormakers.domain.model.MealPlanPreferences
import com.melvero.flavormakers.extensions.ifBlank

object MealPlanPreferencesOptionFactory : ModelFactory<Pair<MealPlanPreferencesResponse.OptionResponse, Boolean>, MealPlanPreferences.Option> {

    override fun make(input: Pair<MealPlanPreferencesResponse.OptionResponse, Boolean>): MealPlanPreferences.Option {
        return MealPlanPreferences.Option(
            id = input.first.itemId,
            title = input.first.title.ifBlank { null }?.trim(),
            imageUrl = input.first.image.ifBlank { null }?.trim(),
            group = input.first.groupedBy?.ifBlank { null }?.trim(),
            selected = input.second
        )
    }
}
