/*
 * Binding adapters that fill recipe quick-fact TextViews, setting both the visible text and an
 * accessibility content description. Each adapter takes a nullable value. A null value goes to the
 * shared empty-fact helper with a description specific to that fact. Otherwise the value is
 * formatted into string resources, and the time facts pick plural resources by the value.
 */
package com.melvero.flavormakers.bindings

import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import com.melvero.flavormakers.R

@BindingAdapter("calories")
fun TextView.calories(value: String?) {
    if (value == null) {
        setupEmptyQuickFact(R.string.recipe_details_empty_calories_description)
    } else {
        text = value
        contentDescription = resources.getString(R.string.recipe_details_calories_description, value)
    }
}

@BindingAdapter("cookTime")
fun TextView.cookTime(value: Int?) {
    if (value == null) {
        setupEmptyQuickFact(R.string.recipe_details_empty_cook_time_description)
    } else {
        text = resources.getString(R.string.recipe_details_cook_time_value_text, value)
        // The minutes are passed both as the quantity that picks the plural form and as the format
        // argument, so 1 and 25 can be worded differently.
        contentDescription =
            resources.getQuantityString(R.plurals.recipe_details_cook_time_description, value, value)
    }
}

@BindingAdapter("preparationTime")
fun TextView.preparationTime(value: Int?) {
    if (value == null) {
        setupEmptyQuickFact(R.string.recipe_details_empty_prep_time_description)
    } else {
        text = resources.getString(R.string.recipe_details_prep_time_value_text, value)
        contentDescription =
            resources.getQuantityString(R.plurals.recipe_details_prep_time_description, value, value)
    }
}

@BindingAdapter("numberOfIngredients")
fun TextView.numberOfIngredients(value: Int?) {
    if (value == null) {
        setupEmptyQuickFact(R.string.recipe_details_empty_number_of_ingredients_description)
    } else {
        text = value.toString()
        contentDescription =
            resources.getString(R.string.recipe_details_number_of_ingredients_description, value)
    }
}

/**
 * Every empty fact shows the same placeholder text; only the spoken description differs.
 */
private fun TextView.setupEmptyQuickFact(@StringRes description: Int) {
    text = resources.getString(R.string.recipe_details_empty_quick_fact_value_text)
    contentDescription = resources.getString(description)
}
