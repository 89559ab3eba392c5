/*
 * Hosts a bottom sheet that takes an old date and a meal from its navigation arguments and hands
 * both to the view model, which drives the rest. onCreateView inflates the layout and data-binds
 * it to that view model. onViewCreated then builds a meal selection over the inflated calendar,
 * meal buttons and done button, and subscribes to the view model's events. Those events announce a
 * selection for accessibility, dismiss the sheet, or show one of three warning snackbars. Once
 * shown, the dialog is forced fully expanded.
 */
package com.melvero.flavormakers.features.mealplan.moverecipe

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsBottomSheetFragment
import com.melvero.flavormakers.databinding.FragmentMoveRecipeBinding
import com.melvero.flavormakers.databinding.IncludeCalendarBinding
import com.melvero.flavormakers.databinding.IncludeMealButtonBinding
import com.melvero.flavormakers.databinding.IncludeMealPlanDoneButtonBinding
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.mealplan.mealselection.FlavorMakerMealSelection
import com.melvero.flavormakers.features.mealplan.mealselection.MealSelectionBehavior
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MoveRecipeBottomSheetFragment : AnalyticsBottomSheetFragment() {
    /**
     * Holds the inflated binding; it is assigned in onCreateView, and every later read, including
     * the selection getters below, depends on that.
     */
    private var binding by viewLifecycleAwareProperty<FragmentMoveRecipeBinding>()

    private val args: MoveRecipeBottomSheetFragmentArgs by navArgs()
    /**
     * The lambda runs on first access of viewModel and reads the arguments then; parametersOf is
     * positional, so oldDate must stay before meal to match what the view model definition
     * expects.
     */
    private val viewModel: MoveRecipeViewModel by viewModel {
        parametersOf(
            args.oldDate,
            args.meal
        )
    }

    /**
     * Subscriptions use viewLifecycleOwner, so they stop with the view and are made anew each time
     * onViewCreated runs.
     */
    private fun observeEvents() {
        with(viewModel) {
            // The emitted value is ignored; any emission triggers the same spoken feedback.
            mealSelection.accessibilitySelectedMeal.observe(viewLifecycleOwner) {
                binding.root.announceForAccessibility(getString(R.string.selected_accessibility_feedback))
            }
            // The qualified this is needed because with(viewModel) makes the view model the
            // implicit receiver.
            actionOnDismiss.observe(viewLifecycleOwner) {
                this@MoveRecipeBottomSheetFragment.dismiss()
            }
            // The three error events below differ only in their message; each anchors a warning
            // snackbar to colMoveRecipeRoot.
            actionOnMealLimitExceeded.observe(viewLifecycleOwner) {
                showWarningSnackbar(
                    binding.colMoveRecipeRoot,
                    R.string.meal_plan_meal_limit_exceeded_error_snackbar_text
                )
            }
            onNetworkError.observe(viewLifecycleOwner) {
                showWarningSnackbar(
                    binding.colMoveRecipeRoot,
                    R.string.flavor_maker_no_internet_error_snackbar_text
                )
            }
            onGenericError.observe(viewLifecycleOwner) {
                showWarningSnackbar(
                    binding.colMoveRecipeRoot,
                    R.string.flavor_maker_generic_error_snackbar_text
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting lifecycleOwner lets LiveData expressions in the layout update while the view is
        // alive.
        binding = FragmentMoveRecipeBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@MoveRecipeBottomSheetFragment.viewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Constructing the selection wires the meal buttons, calendar and done button to the view model
        object : FlavorMakerMealSelection() {
            /**
             * Each getter reads binding on access, so it sees the binding assigned in
             * onCreateView.
             */
            override val breakfastMeal: IncludeMealButtonBinding
                get() = binding.iMoveRecipeBreakfast
            override val context: Context?
                get() = this@MoveRecipeBottomSheetFragment.context
            override val dinnerMeal: IncludeMealButtonBinding
                get() = binding.iMoveRecipeDinner
            override val doneButton: IncludeMealPlanDoneButtonBinding
                get() = binding.iMoveRecipeDone
            override val lifecycleOwner: LifecycleOwner
                get() = viewLifecycleOwner
            override val lunchMeal: IncludeMealButtonBinding
                get() = binding.iMoveRecipeLunch
            override val mealPlanCalendar: IncludeCalendarBinding
                get() = binding.iMoveRecipeCalendar
            override val mealSelectionBehavior: MealSelectionBehavior
                get() = viewModel.mealSelection
            override val mealsButtonContainer: ConstraintLayout
                get() = binding.clMoveRecipeMealsButtonContainer
            override val mealsButtonContainerRoot: ConstraintLayout
                get() = binding.clMoveRecipeMealsButtonContainerRoot
            override val nextFocus: View
                get() = binding.iMoveRecipeLunch.clMealButtonRoot
        }
        observeEvents()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The listener runs once the dialog is shown, when Material's design_bottom_sheet
        // container exists; if it is not found, the default behaviour is kept.
        dialog.setOnShowListener {
            val parentLayout =
                dialog.findViewById<View>(R.id.design_bottom_sheet)
            parentLayout?.let { bottomSheet ->
                val behaviour = BottomSheetBehavior.from(bottomSheet)
                // Hideable lets the user swipe the sheet away, and STATE_EXPANDED opens it at full
                // height instead of a peek.
                behaviour.isHideable = true
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }
}
