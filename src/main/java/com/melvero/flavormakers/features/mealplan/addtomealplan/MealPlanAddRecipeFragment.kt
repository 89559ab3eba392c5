/*
 * Shows a bottom sheet where the user can search recipes for a meal-plan date and meal type, or
 * pick a recipe from two tabbed pages: favorites and collections. onViewCreated sets up the search
 * field, then the toolbar, then the pager. Each of these reads the binding that onCreateView has
 * already inflated. The date and meal type come from the navigation arguments and are passed to
 * both page fragments and to the view model's search handler. The selected tab index is saved when
 * the fragment is recreated and is applied again once the new adapter is in place.
 */
package com.melvero.flavormakers.features.mealplan.addtomealplan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvero.flavormakers.R
import com.melvero.flavormakers.databinding.FragmentMealPlanAddRecipeBinding
import com.melvero.flavormakers.extensions.hideKeyboard
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.mealplan.addtomealplan.collections.MealPlanCollectionsFragment
import com.melvero.flavormakers.features.mealplan.addtomealplan.favorites.MealPlanFavoriteRecipeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class MealPlanAddRecipeFragment : BottomSheetDialogFragment() {

    var binding: FragmentMealPlanAddRecipeBinding by viewLifecycleAwareProperty()
    val viewModel: MealPlanAddRecipeViewModel by viewModel()
    /**
     * navArgs builds this lazily from the fragment's arguments through
     * MealPlanAddRecipeFragmentArgs.fromBundle.
     */
    val args: MealPlanAddRecipeFragmentArgs by navArgs()
    val navController: NavController
        get() = findNavController()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMealPlanAddRecipeBinding.inflate(inflater).apply {
            // A lifecycle owner is needed for LiveData expressions in the layout to observe and
            // redraw.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@MealPlanAddRecipeFragment.viewModel
        }

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The binding exists only while the view does, so with no view the key is never written.
        // On restore, getInt on a non-null bundle then yields 0, the first tab.
        if (view == null) return
        outState.putInt(TAB_POSITION_KEY, binding.tlMpAddRecipe.selectedTabPosition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupToolbar(activity as AppCompatActivity)
        // On first creation the bundle is null, so null is passed and no tab is reselected.
        setupPageAdapter(savedInstanceState?.getInt(TAB_POSITION_KEY))
    }

    fun setupPageAdapter(restoredTabPosition: Int?) {
        val recipePagerItemList = listOf(
            MealPlanAddRecipePagerItem(getString(R.string.add_recipe_meal_plan_favorites_title)) {
                MealPlanFavoriteRecipeFragment.newInstance(args.date, args.mealType)
            },
            MealPlanAddRecipePagerItem(getString(R.string.add_recipe_meal_plan_collections_title)) {
                MealPlanCollectionsFragment.newInstance(args.date, args.mealType)
            }
        )

        binding.vpMyRecipes.adapter = MealPlanAddRecipePageAdapter(childFragmentManager, recipePagerItemList)
        // This runs after the adapter is set. For example, a saved 1 selects the second
        // (collections) tab if it exists. getTabAt returns null for an index with no tab, so
        // nothing is selected.
        restoredTabPosition?.let { tabPosition ->
            binding.tlMpAddRecipe.getTabAt(tabPosition)?.select()
        }
    }

    fun setupToolbar(activity: AppCompatActivity) {
        with(binding.tMealPlanAddRecipes) {
            activity.setSupportActionBar(this)
            // The toolbar then shows its title and up button from the NavController's current
            // destination.
            setupWithNavController(navController)
        }
    }

    fun setupViews() {
        with(binding) {
            tietMpArSearchEntry.setOnEditorActionListener { _, _, _ ->
                hideKeyboard(tietMpArSearchEntry) {
                    // Inside with(binding), viewModel resolves to the binding's nullable variable,
                    // hence the safe call. The search runs in the block passed to hideKeyboard.
                    viewModel?.onSearchRecipesButtonClicked(args.date, args.mealType)
                }

                // Returning true marks every editor action as consumed.
                true
            }
        }
    }

    companion object {
        private const val TAB_POSITION_KEY = "tab_position_key"
    }
}
