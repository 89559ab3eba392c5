/*
 * Shows cooking time as a slider with five positions and a highlighted label row. The
 * CookPreferences come from the arguments that newInstance sets, and they are passed to the
 * Koin-provided view model, which gives the slider's starting position. Each slider change moves
 * position 0 to 1 and highlights every label up to the position. It also announces that position's
 * description and, for user changes only, vibrates and forwards the index to the view model.
 * SliderDelegate drops the slider's content-change and selection accessibility events.
 */
package com.melvero.flavormakers.features.mealplan.preferences.timerange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.google.android.material.slider.Slider
import com.melvero.flavormakers.R
import com.melvero.flavormakers.databinding.FragmentMealPlanPreferencesTimeRangeBinding
import com.melvero.flavormakers.domain.model.MealPlanPreferences
import com.melvero.flavormakers.extensions.vibrateOnClick
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MealPlanPreferencesTimeRangeFragment : Fragment() {

    private var binding: FragmentMealPlanPreferencesTimeRangeBinding by viewLifecycleAwareProperty()

    /**
     * If the arguments are missing, null is passed as the view model's CookPreferences parameter.
     */
    private val viewModel by viewModel<MealPlanPreferencesTimeRangeViewModel> {
        parametersOf(arguments?.getParcelable<MealPlanPreferences.CookPreferences>(
            COOK_PREFERENCES_KEY))
    }

    companion object {
        private const val COOK_PREFERENCES_KEY = "COOK_PREFERENCES_KEY"

        fun newInstance(cookPreferences: MealPlanPreferences.CookPreferences): MealPlanPreferencesTimeRangeFragment =
            MealPlanPreferencesTimeRangeFragment().apply {
                arguments = bundleOf(COOK_PREFERENCES_KEY to cookPreferences)
            }
    }

    /**
     * Indexed by slider position, 0 to 4, in the same order as the labels in updateSliderLabels.
     */
    private val sliderValueDescription = listOf(
        R.string.meal_plan_preferences_time_range_0_minute_description,
        R.string.meal_plan_preferences_time_range_30_minutes_description,
        R.string.meal_plan_preferences_time_range_45_minutes_description,
        R.string.meal_plan_preferences_time_range_one_hour_description,
        R.string.meal_plan_preferences_time_range_more_than_one_hour_description)

    /**
     * The index comes from slider.value, not the callback's position argument. For example, 3.0f
     * becomes index 3.
     */
    private val onChangeListener = Slider.OnChangeListener { slider, position, fromUser ->
        val sliderValue = slider.value.toInt()
        // The first position cannot be selected; the slider snaps back to the second one
        val value = when (sliderValue) {
            // A value of 0 is replaced by 1 and the slider is moved there, so listeners only ever
            // see indices 1 to 4.
            0 -> 1.also {
                slider.value = 1f
            }
            else -> sliderValue
        }

        updateSliderLabels(value)
        // If the fragment has no context, null is announced.
        slider.announceForAccessibility(context?.getText(sliderValueDescription[value]))

        // Only user changes reach the view model, so values set from code are not reported as
        // selections.
        if (fromUser) {
            vibrateOnClick()
            viewModel.onValueChanged(value)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMealPlanPreferencesTimeRangeBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
    }

    private fun setupViews() = with(binding) {
        // The starting value is set before the listener is attached, so it is not reported as a
        // change.
        sMealPlanPreferencesTimeRange.value = viewModel.initialValue

        sMealPlanPreferencesTimeRange.accessibilityDelegate = SliderDelegate()

        sMealPlanPreferencesTimeRange.addOnChangeListener(onChangeListener)
        // Needed because the listener was not attached when the starting value was set.
        updateSliderLabels(sMealPlanPreferencesTimeRange.value.toInt())
    }

    /**
     * A highlighted label is marked activated and gets the bold font; others get the regular font,
     * but only while a context exists.
     */
    private fun updateLabelStyle(label: TextView, shouldHighlightLabels: Boolean) {
        label.isActivated = shouldHighlightLabels
        context?.let {
            val typeface = if (shouldHighlightLabels) {
                ResourcesCompat.getFont(it, R.font.trade_gothic_lt_std_bd2)
            } else {
                ResourcesCompat.getFont(it, R.font.trade_gothic_lt_std)
            }
            label.typeface = typeface
        }
    }

    private fun updateSliderLabels(value: Int) = with(binding) {
        listOf(
            tvMealPlanPreferencesTimeRange0Minute,
            tvMealPlanPreferencesTimeRange30Minutes,
            tvMealPlanPreferencesTimeRange45Minutes,
            tvMealPlanPreferencesTimeRangeOneHour,
            tvMealPlanPreferencesTimeRangeMoreThanOneHour
        ).forEachIndexed { index, label ->
            val shouldHighlightLabel = index <= value
            // Every label at or below the value is highlighted. For value 2, labels 0, 1 and 2 are
            // highlighted and 3 and 4 are not.
            updateLabelStyle(label, shouldHighlightLabel)
        }
    }

}
