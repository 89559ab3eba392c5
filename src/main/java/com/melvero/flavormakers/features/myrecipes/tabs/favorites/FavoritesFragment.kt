/*
 * Shows the user's favorite recipes under the shared filters panel, with swipe-to-refresh syncing.
 * onCreateView inflates the binding and links it to the view model. doOnFiltersViewCreated then
 * attaches the adapter, subscribes to the view model's LiveData and starts a sync. Filtered
 * recipes flow into the adapter. Login state and sync progress drive the refresh control, and
 * loyalty and meal plan events show snackbars. The binding and adapter are held in
 * view-lifecycle-aware properties.
 */
package com.melvero.flavormakers.features.myrecipes.tabs.favorites

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melvero.flavormakers.R
import com.melvero.flavormakers.databinding.FragmentFavoritesBinding
import com.melvero.flavormakers.databinding.IncludeFiltersBinding
import com.melvero.flavormakers.extensions.lazyViewLifecycleAwareProperty
import com.melvero.flavormakers.extensions.showConfirmationSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.filters.FiltersFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class FavoritesFragment : FiltersFragment() {

    /**
     * This is assigned in onCreateView, and filtersParentView and includeFiltersBinding read
     * through it, so both are usable only after that.
     */
    var binding by viewLifecycleAwareProperty<FragmentFavoritesBinding>()
    override val viewModel: FavoritesViewModel by viewModel()
    /**
     * It is built lazily on first access from viewLifecycleOwner, which throws if no view exists
     * yet, so it must only be used while the view is alive.
     */
    val favoriteRecipeAdapter: FavoriteRecipeAdapter by lazyViewLifecycleAwareProperty {
        FavoriteRecipeAdapter(viewLifecycleOwner)
    }

    companion object {
        fun newInstance() = FavoritesFragment()
    }

    override val filtersParentView: ViewGroup
        get() = binding.clFavoritesRoot

    override val includeFiltersBinding: IncludeFiltersBinding
        get() = binding.iFavoritesFilters

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Giving the binding the view lifecycle owner lets its layout expressions observe the view
        // model's LiveData.
        binding = FragmentFavoritesBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@FavoritesFragment.viewModel
        }
        return binding.root
    }

    override fun doOnFiltersViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        observeEvents()
        // This is called after observeEvents, so progress and results from the sync already have
        // observers.
        viewModel.onSyncFavorites()
    }

    fun setupViews() = with(binding) {
        rvFavoritesRecipeList.adapter = favoriteRecipeAdapter
        srlFavoritesRecipeList.apply {
            // Resolves to the binding's view model, which may not be set
            setOnRefreshListener { viewModel?.onSwipeToRefresh() }
            setColorSchemeResources(R.color.deep_red, R.color.red)
            // The safe call skips this when no LayoutTransition is set; otherwise child size
            // changes are animated.
            layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
        }
    }

    private fun observeEvents() = with(viewModel) {
        filteredRecipes.observe(viewLifecycleOwner, {
            favoriteRecipeAdapter.setItems(it)
        })
        userIsLoggedIn.observe(viewLifecycleOwner, {
            // While the user is logged out, the refresh control is disabled, so a swipe cannot
            // start a sync.
            binding.srlFavoritesRecipeList.isEnabled = it
        })
        syncProgressIsVisible.observe(viewLifecycleOwner, {
            // The spinner follows the view model's sync state, so it stops when the sync reports
            // completion, including after a swipe.
            binding.srlFavoritesRecipeList.isRefreshing = it
        })
        onLoyaltyLimitReached.observe(viewLifecycleOwner, {
            showConfirmationSnackbar(binding.root, R.string.toast_loyaltypoints_limit_reached_text)
        })
        onLoyaltyPointsEarned.observe(viewLifecycleOwner, {
            // The earned points value is converted with toString and placed into the string
            // resource's placeholder.
            showConfirmationSnackbar(binding.root, getString(R.string.toast_loyaltypoints_points_earned_text, it.toString()))
        })
        onRecipeAddedToMealPlanClubHouse.observe(viewLifecycleOwner, {
            showConfirmationSnackbar(binding.root, R.string.add_to_meal_plan_success_message)
        })
    }
}
