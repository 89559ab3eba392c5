/*
 * Hosts the recipe tabs: the toolbar becomes the activity's action bar, and a view pager shows
 * meal plan, favorites and collections pages. The meal plan page is left out when the view model
 * hides it. onCreateView stores the binding, and onViewCreated then builds the pages, restores the
 * saved tab index and observes the meal-plan event that shows a snackbar.
 */
package com.melvero.flavormakers.features.myrecipes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.children
import com.melvero.flavormakers.R
import com.melvero.flavormakers.analytics.AnalyticsFragment
import com.melvero.flavormakers.databinding.FragmentMyRecipesBinding
import com.melvero.flavormakers.extensions.showConfirmationSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.collection.myrecipes.MyCollectionsFragment
import com.melvero.flavormakers.features.mealplan.MealPlanFragment
import com.melvero.flavormakers.features.myrecipes.tabs.favorites.FavoritesFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyRecipesFragment : AnalyticsFragment() {
    /**
     * Assigned in onCreateView; reading it when no view exists is avoided, as in
     * onSaveInstanceState.
     */
    private var binding: FragmentMyRecipesBinding by viewLifecycleAwareProperty()

    private val viewModel: MyRecipesViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentMyRecipesBinding.inflate(inflater)
            .apply {
                // Ties binding expressions to the view lifecycle rather than the fragment's, so
                // updates stop when the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
                binding = this

                // Marks the toolbar's first child as an accessibility heading; with no children
                // nothing is marked.
                tMyRecipes.children.firstOrNull()?.let { ViewCompat.setAccessibilityHeading(it, true) }
            }
            .root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // This can run while no view exists, for example with the fragment on the back stack, and
        // reading binding then would fail.
        if (view == null) {
            return
        }
        outState.apply {
            putInt(LAST_SELECTED_PAGE_POSITION, binding.tlMyRecipes.selectedTabPosition)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(activity as AppCompatActivity)
        // Null on first creation, so no tab is selected and the pager stays on its first page.
        setupPageAdapter(savedInstanceState?.getInt(LAST_SELECTED_PAGE_POSITION))
        observeEvents()
    }

    private fun observeEvents() {
        // Observing with viewLifecycleOwner removes the observer with the view, so the snackbar is
        // never shown on a destroyed root.
        viewModel.onRecipeAddedToMealPlanClubHouse.observe(viewLifecycleOwner) {
            showConfirmationSnackbar(binding.root, R.string.add_to_meal_plan_success_message)
        }
    }

    private fun setupPageAdapter(restoredTabPosition: Int?) {
        // listOfNotNull drops the hidden meal plan entry, so Favorites moves from index 1 to 0.
        // Saved indices only match while hideMealPlan stays the same.
        val layouts =
            listOfNotNull(
                if (viewModel.hideMealPlan.not()) {
                    RecipesPagerItem(
                        title = getString(R.string.meal_plan_content_tab_title_text),
                        layout = { MealPlanFragment.newInstance() }
                    )
                } else null,
                RecipesPagerItem(
                    title = getString(R.string.favorites_tab_title_text),
                    layout = { FavoritesFragment.newInstance() }
                ),
                RecipesPagerItem(
                    title = getString(R.string.my_collections_tab_title_text),
                    layout = { MyCollectionsFragment.newInstance() }
                )
            )

        // The child manager keeps the page fragments nested in this fragment's lifecycle.
        binding.vpMyRecipes.adapter = MyRecipesPagerAdapter(
            fragmentManager = childFragmentManager,
            elementsList = layouts
        )

        restoredTabPosition?.let {
            // getTabAt returns null for an index beyond the tab count, so a stale position is
            // ignored.
            binding.tlMyRecipes.getTabAt(it)?.select()
        }
    }

    private fun setupToolbar(activity: AppCompatActivity) {
        activity.setSupportActionBar(binding.tMyRecipes)
    }

    companion object {
        private const val LAST_SELECTED_PAGE_POSITION = "tab_position_key"
    }
}
