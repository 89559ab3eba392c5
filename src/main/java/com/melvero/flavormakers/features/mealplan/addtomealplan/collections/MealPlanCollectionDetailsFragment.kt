/*
 * Shows the recipes of one collection so that one can be picked for a meal plan at the date and
 * meal type passed in the navigation arguments. Those arguments feed three places: the toolbar
 * title, the recipe adapter and the view model's parameters. onCreateView binds the layout to the
 * view model. onViewCreated then sets up the toolbar, fills the adapter with the collection's
 * recipes and starts observing. From then on, each meal plan update refreshes the adapter's meals,
 * and each one-off view model event shows a warning snackbar.
 */
package com.melvero.flavormakers.features.mealplan.addtomealplan.collections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.melvero.flavormakers.R
import com.melvero.flavormakers.databinding.FragmentMealPlanCollectionDetailsBinding
import com.melvero.flavormakers.extensions.lazyViewLifecycleAwareProperty
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.mealplan.addtomealplan.recipe.MealPlanAddRecipeRecipeAdapter
import com.melvero.flavormakers.tools.observeSingleEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MealPlanCollectionDetailsFragment : Fragment() {

    /**
     * Assigned in onCreateView; any read of it must happen while the fragment has a view.
     */
    private var binding: FragmentMealPlanCollectionDetailsBinding by viewLifecycleAwareProperty()
    private val args: MealPlanCollectionDetailsFragmentArgs by navArgs()
    /**
     * Built on first access and reads viewLifecycleOwner, so it must first be touched after
     * onCreateView; setupViews does this before observeData uses it.
     */
    private val mealPlanAddRecipeRecipeAdapter: MealPlanAddRecipeRecipeAdapter by lazyViewLifecycleAwareProperty {
        MealPlanAddRecipeRecipeAdapter(
            lifecycleOwner = viewLifecycleOwner,
            date = args.date,
            mealType = args.mealType
        )
    }

    private val collection by lazy { args.collection }
    /**
     * The collection, date and meal type are passed in this order as Koin parameters for the view
     * model's construction.
     */
    private val viewModel: MealPlanCollectionDetailsViewModel by viewModel {
        parametersOf(
            args.collection,
            args.date,
            args.mealType
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets this fragment take part in the options menu of the toolbar that setupToolbar
        // installs as the action bar.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMealPlanCollectionDetailsBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            // The qualified this hands the fragment's view model to the binding rather than
            // resolving inside the binding's own scope.
            setViewModel(this@MealPlanCollectionDetailsFragment.viewModel)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
        val activity = activity as AppCompatActivity

        setupToolbar(activity)
        // The adapter is attached and given its recipe list before observeData starts pushing
        // meals into it.
        setupViews()
        observeData()
    }

    private fun observeData() {
        viewModel.mealPlan.observe(viewLifecycleOwner) { mealPlan ->
            mealPlan.meals?.let { mealPlanAddRecipeRecipeAdapter.meals = it }
        }
        // Every event below is observed under the same tag, and each handler ignores the payload
        // and only shows a warning on the root view.
        viewModel.recipeAlreadyInMealPlan.observeSingleEvent(
            viewLifecycleOwner,
            MealPlanCollectionDetailsFragment::class.java.simpleName
        ) {
            showWarningSnackbar(binding.root, R.string.recipe_already_added_waring)
        }

        viewModel.mealPlanLimitReached.observeSingleEvent(
            viewLifecycleOwner,
            MealPlanCollectionDetailsFragment::class.java.simpleName
        ) {
            showWarningSnackbar(binding.root, R.string.meal_plan_meal_limit_exceeded_error_snackbar_text)
        }

        viewModel.failToAddToMealPlan.observeSingleEvent(
            viewLifecycleOwner,
            MealPlanCollectionDetailsFragment::class.java.simpleName
        ) {
            showWarningSnackbar(binding.root, R.string.meal_plan_fail_to_add_recipe)
        }

        viewModel.noNetwork.observeSingleEvent(
            viewLifecycleOwner,
            MealPlanCollectionDetailsFragment::class.java.simpleName
        ) {
            showWarningSnackbar(binding.root, R.string.flavor_maker_no_internet_error_snackbar_text)
        }
    }

    private fun setupToolbar(activity: AppCompatActivity) {
        val toolbar = binding.tMpCollectionDetails
        activity.setSupportActionBar(toolbar)
        toolbar.setupWithNavController(findNavController())
        // The name is set after setupWithNavController, which can put the destination label in the
        // title, so the collection name is what stays shown.
        toolbar.title = collection.name
    }

    private fun setupViews() {
        binding.rvMpCollectionDetailsRecipes.adapter = mealPlanAddRecipeRecipeAdapter
        // The recipe list comes from the arguments and is submitted once; later updates only
        // change the adapter's meals.
        mealPlanAddRecipeRecipeAdapter.submitList(collection.recipes)
    }
}
