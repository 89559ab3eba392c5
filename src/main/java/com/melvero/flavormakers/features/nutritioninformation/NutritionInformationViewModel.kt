/*
 * Converts NutritionInformation into an ordered list of typed facts, grouped by unit in a sealed
 * hierarchy that the adapter matches on when formatting and naming rows.
 */
package com.melvero.flavormakers.features.nutritioninformation

import androidx.lifecycle.ViewModel
import com.melvero.flavormakers.domain.model.NutritionInformation

internal class NutritionInformationViewModel(nutritionalInformation: NutritionInformation) :
    ViewModel() {

    /**
     * listOfNotNull drops absent fields, and the fixed argument order becomes the display order.
     * If every field is null, the list is empty and the adapter shows no rows.
     */
    val facts = nutritionalInformation.run {
        listOfNotNull(
            calories?.let { Fact.UnitlessFact.Calories(it) },
            totalFat?.let { Fact.MeasuredInGrams.TotalFat(it) },
            cholesterol?.let { Fact.MeasuredInMilligrams.Cholesterol(it) },
            sodium?.let { Fact.MeasuredInMilligrams.Sodium(it) },
            carbohydrates?.let { Fact.MeasuredInGrams.Carbohydrates(it) },
            fiber?.let { Fact.MeasuredInGrams.Fiber(it) },
            protein?.let { Fact.MeasuredInGrams.Protein(it) }
        )
    }

    /**
     * Values stay as raw strings, and the subclass branch decides which unit text is added at
     * display time. A new leaf class needs matching branches in both adapter `when`s.
     */
    internal sealed class Fact(val value: String) {

        sealed class MeasuredInGrams(value: String) : Fact(value) {
            internal class TotalFat(value: String) : MeasuredInGrams(value)
            internal class Carbohydrates(value: String) : MeasuredInGrams(value)
            internal class Fiber(value: String) : MeasuredInGrams(value)
            internal class Protein(value: String) : MeasuredInGrams(value)
        }

        sealed class MeasuredInMilligrams(value: String) : Fact(value) {
            internal class Cholesterol(value: String) : MeasuredInMilligrams(value)
            internal class Sodium(value: String) : MeasuredInMilligrams(value)
        }

        sealed class UnitlessFact(value: String) : Fact(value) {
            internal class Calories(value: String) : UnitlessFact(value)
        }
    }
}
