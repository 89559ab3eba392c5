/*
 * Rebuilds the settings fragment's three required arguments from a Bundle stored under the keys
 * "question", "questionIndex" and "mealPlanPreferences". Each key must be present, and each object
 * value must be non-null and of a Parcelable or Serializable type. Any other case throws an
 * exception that names the problem. The values are returned as an immutable data class that
 * navArgs hands to the fragment.
 */
package com.melvero.flavormakers.features.mealplan.preferences.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.melvero.flavormakers.domain.model.MealPlanPreferences
import com.melvero.flavormakers.domain.model.MealPlanPreferences.Question
import java.io.Serializable

data class MealPlanPreferencesSettingsFragmentArgs(
    val question: Question,
    val questionIndex: Int,
    val mealPlanPreferences: MealPlanPreferences
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MealPlanPreferencesSettingsFragmentArgs {
            // The class loader is set so the bundle can unparcel app classes such as Question and
            // MealPlanPreferences.
            bundle.classLoader = MealPlanPreferencesSettingsFragmentArgs::class.java.classLoader
            val question = if (bundle.containsKey("question")) {
                // This checks Question's class, not the stored value, so the failure is the same
                // for every bundle when the type is neither Parcelable nor Serializable.
                if (!Parcelable::class.java.isAssignableFrom(Question::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Question::class.java)
                ) {
                    throw UnsupportedOperationException(
                        Question::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The cast is to a nullable type, so a stored null reaches the elvis operator and
                // throws IllegalArgumentException. A value of some other type would fail the cast
                // instead.
                @Suppress("UNCHECKED_CAST")
                bundle.get("question") as Question?
                    ?: throw IllegalArgumentException("Argument \"question\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"question\" is missing and does not have an android:defaultValue")
            }
            // getInt returns 0 for a missing key, so containsKey is what tells an absent index
            // apart from an index of 0.
            val questionIndex = if (bundle.containsKey("questionIndex")) {
                bundle.getInt("questionIndex")
            } else {
                throw IllegalArgumentException("Required argument \"questionIndex\" is missing and does not have an android:defaultValue")
            }
            val mealPlanPreferences =
                if (bundle.containsKey("mealPlanPreferences")) {
                    // This is the same class-level type check, applied to MealPlanPreferences.
                    if (!Parcelable::class.java.isAssignableFrom(MealPlanPreferences::class.java) &&
                        !Serializable::class.java.isAssignableFrom(MealPlanPreferences::class.java)
                    ) {
                        throw UnsupportedOperationException(
                            MealPlanPreferences::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                    @Suppress("UNCHECKED_CAST")
                    bundle.get("mealPlanPreferences") as MealPlanPreferences?
                        ?: throw IllegalArgumentException("Argument \"mealPlanPreferences\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"mealPlanPreferences\" is missing and does not have an android:defaultValue")
                }
            // The values are passed in declaration order: question, questionIndex,
            // mealPlanPreferences.
            return MealPlanPreferencesSettingsFragmentArgs(question, questionIndex, mealPlanPreferences)
        }
    }
}
