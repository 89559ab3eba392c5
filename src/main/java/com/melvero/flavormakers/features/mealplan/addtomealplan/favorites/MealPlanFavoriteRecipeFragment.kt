/*
 * Shows the user's favorite recipes in a list so that one can be added to the meal plan for a
 * given date and meal type. newInstance stores the date and meal type as a parcelable args object.
 * They are read lazily from the arguments and passed both to the list adapter and, through Koin
 * parameters, to the view model. Once the view exists, the adapter is attached, the view model's
 * data and events are observed, and a favorites sync is requested. Each failure event shows a
 * warning snackbar on the binding root.
 */
package com.melvero.flavormakers.features.mealplan.addtomealplan.favorites

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melvero.flavormakers.R
import com.melvero.flavormakers.databinding.FragmentMealPlanAddRecipeFavoritesBinding
import com.melvero.flavormakers.domain.enums.MealType
import com.melvero.flavormakers.extensions.argsKey
import com.melvero.flavormakers.extensions.lazyViewLifecycleAwareProperty
import com.melvero.flavormakers.extensions.setArgs
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.mealplan.addtomealplan.recipe.MealPlanAddRecipeRecipeAdapter
import com.melvero.flavormakers.tools.observeSingleEvent
import kotlinx.parcelize.Parcelize
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MealPlanFavoriteRecipeFragment : Fragment() {
    var binding: FragmentMealPlanAddRecipeFavoritesBinding by viewLifecycleAwareProperty()

    /**
     * Throws IllegalStateException if there are no arguments or nothing is stored under argsKey.
     * Because date, mealType, the adapter and the view model all read it, the fragment must be
     * created through newInstance or given args with setArgs first.
     */
    val args: MealPlanFavoriteRecipeFragmentArgs by lazy {
        // The typed getParcelable overload only exists from API 33 on
        val parcelable: Parcelable? = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(argsKey, MealPlanFavoriteRecipeFragmentArgs::class.java)
            } else {
                bundle.getParcelable(argsKey)
            }
        }
        (parcelable ?: throw IllegalStateException("Fragment $this has null arguments")) as MealPlanFavoriteRecipeFragmentArgs
    }
    val date: String by lazy { args.date }
    val mealType: MealType by lazy { args.mealType }

    /**
     * Built with viewLifecycleOwner, which Fragment only provides while a view exists, so this
     * must not be touched before onCreateView.
     */
    val mealPlanAddRecipeRecipeAdapter: MealPlanAddRecipeRecipeAdapter by lazyViewLifecycleAwareProperty {
        MealPlanAddRecipeRecipeAdapter(
            lifecycleOwner = viewLifecycleOwner,
            date = date,
            mealType = mealType
        )
    }
    /**
     * The parameter lambda runs when the view model is first created, which reads date and
     * mealType and therefore args.
     */
    val viewModel: MealPlanFavoriteRecipeViewModel by viewModel(
        parameters = { parametersOf(date, mealType) }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Giving the binding the view lifecycle owner lets its expressions on view model data
        // update only while this view is alive.
        binding = FragmentMealPlanAddRecipeFavoritesBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@MealPlanFavoriteRecipeFragment.viewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeData()
        // Called after observeData, so the observers are already registered when the sync produces
        // results.
        viewModel.onSyncFavorites()
    }

    fun setupViews() {
        binding.rvMpArFavoritesRecipeList.adapter = mealPlanAddRecipeRecipeAdapter
    }

    fun observeData() {
        viewModel.observeData()

        // A meal plan with null meals leaves the adapter's previous meals in place.
        viewModel.mealPlan.observe(viewLifecycleOwner) { mealPlan ->
            mealPlan.meals?.let { meals ->
                mealPlanAddRecipeRecipeAdapter.meals = meals
            }
        }

        viewModel.recipes.observe(viewLifecycleOwner) { recipes ->
            mealPlanAddRecipeRecipeAdapter.submitList(recipes)
        }

        // Each event shares the same tag string and shows its own warning text.
        viewModel.recipeAlreadyInMealPlan.observeSingleEvent(
            viewLifecycleOwner,
            "MealPlanFavoriteRecipeFragment"
        ) {
            showWarningSnackbar(binding.root, R.string.recipe_already_added_waring)
        }

        viewModel.mealPlanLimitReached.observeSingleEvent(
            viewLifecycleOwner,
            "MealPlanFavoriteRecipeFragment"
        ) {
            showWarningSnackbar(binding.root, R.string.meal_plan_meal_limit_exceeded_error_snackbar_text)
        }

        viewModel.failToAddToMealPlan.observeSingleEvent(
            viewLifecycleOwner,
            "MealPlanFavoriteRecipeFragment"
        ) {
            showWarningSnackbar(binding.root, R.string.meal_plan_fail_to_add_recipe)
        }

        viewModel.noNetwork.observeSingleEvent(
            viewLifecycleOwner,
            "MealPlanFavoriteRecipeFragment"
        ) {
            showWarningSnackbar(binding.root, R.string.flavor_maker_no_internet_error_snackbar_text)
        }

        // Unlike the events above, this uses plain observe. A value it already holds is delivered
        // again whenever a new view starts observing, for example after recreation.
        viewModel.genericError.observe(viewLifecycleOwner) {
            showWarningSnackbar(binding.root, R.string.flavor_maker_generic_error_snackbar_text)
        }
    }

    companion object {
        /**
         * Wraps both values in the args class so the lazy args property can read them back.
         */
        fun newInstance(
            date: String,
            mealType: MealType
        ): MealPlanFavoriteRecipeFragment =
            MealPlanFavoriteRecipeFragment().apply {
                setArgs(
                    MealPlanFavoriteRecipeFragmentArgs(
                        date, mealType
                    )
                )
            }
    }

    /**
     * Parcelize generates the Parcelable code, so the whole pair can be stored in the arguments
     * bundle as one entry.
     */
    @Parcelize
    data class MealPlanFavoriteRecipeFragmentArgs(val date: String, val mealType: MealType) : Parcelable
}
