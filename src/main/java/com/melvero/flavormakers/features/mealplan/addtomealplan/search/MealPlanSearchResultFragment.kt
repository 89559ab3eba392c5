/*
 * Shows recipe search results inside the flow for adding a recipe to a meal plan, reusing the
 * generic search result screen. The navigation arguments supply the search text, date and meal
 * type both to the view model and to the adapter. After the base observers are set up, the
 * fragment passes meal plan updates into the adapter and shows a warning snackbar for each
 * one-shot failure event. It also toggles a secondary loading overlay while work is in progress.
 */
package com.melvero.flavormakers.features.mealplan.addtomealplan.search

import android.view.View
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.melvero.flavormakers.R
import com.melvero.flavormakers.extensions.lazyViewLifecycleAwareProperty
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.features.mealplan.addtomealplan.recipe.MealPlanAddRecipeRecipeAdapter
import com.melvero.flavormakers.features.search.results.SearchResultFragment
import com.melvero.flavormakers.tools.observeSingleEvent

class MealPlanSearchResultFragment : SearchResultFragment() {

    val args: MealPlanSearchResultFragmentArgs by navArgs()
    /**
     * Koin passes the parameters in this order: search entry, date, meal type, then context. The
     * view model is created lazily, so the navigation arguments must already be present when it is
     * first accessed.
     */
    override val viewModel: MealPlanSearchResultViewModel by viewModel { parametersOf(args.searchEntry, args.date, args.mealType, context) }
    /**
     * A new adapter is built for each view lifecycle, tied to the same date and meal type as the
     * view model.
     */
    override val recipeAdapter by lazyViewLifecycleAwareProperty { MealPlanAddRecipeRecipeAdapter(viewLifecycleOwner, args.date, args.mealType) }
    companion object {
        private const val TAG = "MealPlanSearchResultFragment"
    }

    override fun observeData() {
        // The base observers run first, and the observers below are added on top of them.
        super.observeData()
        viewModel.apply {
            // A null meals list is ignored, so the adapter keeps whatever meals it was last given.
            mealPlan.observe(viewLifecycleOwner) { mealPlan ->
                mealPlan.meals?.let {
                    recipeAdapter.meals = it
                }
            }
            // Each event is consumed only once, so it does not show another snackbar when the view
            // is recreated.
            recipeAlreadyInMealPlan.observeSingleEvent(viewLifecycleOwner, TAG) {
                showWarningSnackbar(binding.root, R.string.recipe_already_added_waring)
            }
            mealPlanLimitReached.observeSingleEvent(viewLifecycleOwner, TAG) {
                showWarningSnackbar(binding.root, R.string.meal_plan_meal_limit_exceeded_error_snackbar_text)
            }
            failToAddToMealPlan.observeSingleEvent(viewLifecycleOwner, TAG) {
                showWarningSnackbar(binding.root, R.string.meal_plan_fail_to_add_recipe)
            }
            noNetwork.observeSingleEvent(viewLifecycleOwner, TAG) {
                showWarningSnackbar(binding.root, R.string.flavor_maker_no_internet_error_snackbar_text)
            }
            // GONE removes the overlay from layout instead of just hiding it.
            isLoading.observe(viewLifecycleOwner) { showLoading ->
                binding.clSecondaryLoading.visibility = if (showLoading) View.VISIBLE else View.GONE
            }
        }
    }
}
