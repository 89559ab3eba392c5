/*
 * Shows a bottom sheet for adding one recipe to the meal plan, with a view model built from the
 * navigation arguments `recipe` and `fromFavorites`. The view model is bound into the layout
 * through data binding. An unstored `FlavorMakerMealSelection` is also created, which connects the
 * breakfast, lunch and dinner buttons, the calendar and the done button to
 * `viewModel.mealSelection`. One-shot view model events then become snackbars, accessibility
 * announcements or a dismiss. When the dialog closes for any reason, the view model is told
 * through `onClose`.
 */
package com.melvero.flavormakers.features.mealplan.addtomealplan

import android.content.Context
import android.content.DialogInterface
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
import com.melvero.flavormakers.common.extensions.setMaxLines
import com.melvero.flavormakers.databinding.FragmentAddToMealPlanBinding
import com.melvero.flavormakers.databinding.IncludeCalendarBinding
import com.melvero.flavormakers.databinding.IncludeMealButtonBinding
import com.melvero.flavormakers.databinding.IncludeMealPlanDoneButtonBinding
import com.melvero.flavormakers.extensions.showConfirmationSnackbar
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.mealplan.mealselection.FlavorMakerMealSelection
import com.melvero.flavormakers.features.mealplan.mealselection.MealSelectionBehavior
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AddToMealPlanBottomSheetFragment : AnalyticsBottomSheetFragment() {
    /**
     * Koin's `viewModel` delegate is lazy, so `arguments`, declared below, is read only on first
     * access. That first access happens in `onCreateView`, once the fragment's arguments bundle is
     * in place.
     */
    private val viewModel: AddToMealPlanViewModel by viewModel { parametersOf(arguments.recipe, arguments.fromFavorites) }
    private val arguments: AddToMealPlanBottomSheetFragmentArgs by navArgs()
    /**
     * Assigned in `onCreateView`. Every getter and observer below reads it only after that point.
     */
    private var binding: FragmentAddToMealPlanBinding by viewLifecycleAwareProperty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentAddToMealPlanBinding.inflate(inflater).apply {
            // Lets LiveData expressions in the layout refresh with the view's lifecycle, not the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@AddToMealPlanBottomSheetFragment.viewModel)
            binding = this
        }.root
    }

    /**
     * Notifies the view model before the base class handles the dismissal. This also covers the
     * programmatic `dismiss()` triggered by `actionOnDismiss`.
     */
    override fun onDismiss(dialog: DialogInterface) {
        viewModel.onClose()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The meal selection sets itself up on construction.
        object : FlavorMakerMealSelection() {
            /**
             * These are getters rather than stored values, so every access reads the current
             * `binding` and view model instead of a copy taken at construction.
             */
            override val mealSelectionBehavior: MealSelectionBehavior get() = viewModel.mealSelection
            override val context: Context? get() = this@AddToMealPlanBottomSheetFragment.context
            override val breakfastMeal: IncludeMealButtonBinding get() = binding.iAddToMealPlanBreakfast
            override val lunchMeal: IncludeMealButtonBinding get() = binding.iAddToMealPlanLunch
            override val dinnerMeal: IncludeMealButtonBinding get() = binding.iAddToMealPlanDinner
            override val mealPlanCalendar: IncludeCalendarBinding get() = binding.iAddToMealPlanCalendar
            override val mealsButtonContainer: ConstraintLayout get() = binding.clAddToMealPlanMealsButtonContainer
            override val mealsButtonContainerRoot: ConstraintLayout get() = binding.clAddToMealPlanMealsButtonContainerRoot
            override val doneButton: IncludeMealPlanDoneButtonBinding get() = binding.iAddToMealPlanDone
            override val lifecycleOwner: LifecycleOwner get() = viewLifecycleOwner
            override val nextFocus: View get() = binding.bAddToMealPlanToggleFavoriteStatus
        }
        observeEvents()
    }

    /**
     * Casting is valid because the superclass's `onCreateDialog` is relied on to return a
     * `BottomSheetDialog`.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog.setOnShowListener {
            // The Material sheet container is looked up only once the dialog is shown. If it is
            // not found, the sheet keeps its default behavior.
            val delayedBottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) ?: return@setOnShowListener
            BottomSheetBehavior.from(delayedBottomSheet).apply {
                isHideable = true
                // Opens the sheet fully expanded instead of at its peek height. Being hideable
                // lets the user drag it down to close it, which then runs `onDismiss`.
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return bottomSheetDialog
    }

    /**
     * Called from `onViewCreated` after `binding` is set. Every observer is tied to
     * `viewLifecycleOwner`, so observers are dropped when the view is destroyed and re-added when
     * the view is recreated.
     */
    fun observeEvents() {
        // Only the fact that a selection happened is used here. The emitted value is ignored, and
        // a fixed string is announced.
        viewModel.mealSelection.accessibilitySelectedMeal.observe(viewLifecycleOwner) {
            binding.root.announceForAccessibility(
                getString(R.string.selected_accessibility_feedback)
            )
        }

        viewModel.actionOnDismiss.observe(viewLifecycleOwner) {
            dismiss()
        }

        viewModel.actionOnMealLimitExceeded.observe(viewLifecycleOwner) {
            // Most messages anchor on `colAddToMealPlanRoot`. The two loyalty messages further
            // down anchor on `binding.root` instead.
            showWarningSnackbar(binding.colAddToMealPlanRoot, R.string.meal_plan_meal_limit_exceeded_error_snackbar_text)
        }

        viewModel.actionOnRecipeNotInWhisk.observe(viewLifecycleOwner) {
            showWarningSnackbar(binding.colAddToMealPlanRoot, R.string.flavor_maker_generic_error_snackbar_text)
        }

        viewModel.onNetworkError.observe(viewLifecycleOwner) {
            showWarningSnackbar(binding.colAddToMealPlanRoot, R.string.flavor_maker_no_internet_error_snackbar_text)
        }

        viewModel.onGenericError.observe(viewLifecycleOwner) {
            showWarningSnackbar(binding.colAddToMealPlanRoot, R.string.meal_plan_fail_to_add_recipe)
        }

        viewModel.onFavoriteSavedLocally.observe(viewLifecycleOwner) {
            showConfirmationSnackbar(binding.colAddToMealPlanRoot, R.string.toast_loyaltypoints_local_mode).setMaxLines(6)
        }

        viewModel.onRecipeSaved.observe(viewLifecycleOwner) {
            showConfirmationSnackbar(binding.colAddToMealPlanRoot, R.string.toast_save_recipe_successful)
        }

        viewModel.onLoyaltyError.observe(viewLifecycleOwner) {
            showConfirmationSnackbar(binding.root, R.string.loyaltypoints_recipe_no_points)
        }

        viewModel.onLoyaltyLimitReached.observe(viewLifecycleOwner) {
            showConfirmationSnackbar(binding.root, R.string.toast_loyaltypoints_limit_reached_text)
        }

        // The emitted value is turned into text with `toString()` and substituted into the
        // formatted string resource.
        viewModel.onLoyaltyPointsEarnedData.observe(viewLifecycleOwner) {
            showConfirmationSnackbar(
                binding.colAddToMealPlanRoot,
                getString(R.string.toast_loyaltypoints_points_earned_text, it.toString())
            )
        }
    }
}
