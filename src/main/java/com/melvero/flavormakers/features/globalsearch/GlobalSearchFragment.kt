/*
 * Runs the recipe search screen: a toolbar search field over four panels (main, loading, results,
 * no results), and the view model's searchState decides which panel shows. onCreateView inflates
 * the binding with a search-toolbar theme. doOnFiltersViewCreated then sets up the toolbar, the
 * input listeners and the LiveData observers, in that order. The filter views come from the base
 * class and sit inside the results panel. System back and toolbar up both go through
 * onBackButtonClicked, which clears the text field before handing the action to the view model.
 */
package com.melvero.flavormakers.features.globalsearch

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController

import com.melvero.flavormakers.R
import com.melvero.flavormakers.common.extensions.applyTheme
import com.melvero.flavormakers.databinding.FragmentGlobalSearchBinding
import com.melvero.flavormakers.databinding.IncludeFiltersBinding
import com.melvero.flavormakers.extensions.addSingleTimeOnNavigationChangedListener
import com.melvero.flavormakers.extensions.hideKeyboard
import com.melvero.flavormakers.extensions.showConfirmationSnackbar
import com.melvero.flavormakers.extensions.showKeyboard
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.FlavorMakerViewModel
import com.melvero.flavormakers.features.filters.FiltersFragment
import com.melvero.flavormakers.features.globalsearch.GlobalSearchViewModel.SearchState
import com.melvero.flavormakers.features.recipe.ClusteredRecipeAdapter

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class GlobalSearchFragment : FiltersFragment() {

    /**
     * Scoped to this fragment by Koin, while flavorMakerViewModel below is shared with the host
     * activity; that sharing is what lets the up-navigation hook set here reach the activity
     * toolbar.
     */
    override val viewModel: GlobalSearchViewModel by viewModel()
    /**
     * Both filter getters point into the results include, so the filters show and hide with that
     * panel; they read binding, so they only work once onCreateView has run.
     */
    override val filtersParentView: ViewGroup
        get() = binding.iGlobalSearchResultState.clGlobalSearchResultRoot
    override val includeFiltersBinding: IncludeFiltersBinding
        get() = binding.iGlobalSearchResultState.iGlobalSearchFilters

    /**
     * Assigned in onCreateView; every view access in this class goes through it.
     */
    var binding: FragmentGlobalSearchBinding by viewLifecycleAwareProperty()
    val flavorMakerViewModel: FlavorMakerViewModel by sharedViewModel()
    /**
     * Lazy, so the NavController is looked up on first use, when the fragment is already attached,
     * not at construction.
     */
    val navController: NavController by lazy { findNavController() }

    ///////////////////////////////////////////////////////////////////////////
    // Lifecycle
    ///////////////////////////////////////////////////////////////////////////

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The themed inflater gives the inflated toolbar and search field the search-toolbar style
        // instead of the plain fragment theme.
        binding = FragmentGlobalSearchBinding.inflate(
            inflater.applyTheme(R.style.FlavorMakerTheme_ToolbarSearchTheme)
        ).apply {
            // Lets data-binding expressions in the layout observe LiveData on the view lifecycle
            // and read the view model.
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@GlobalSearchFragment.viewModel
        }

        return binding.root
    }

    /**
     * Runs inside the activity so that setupToolbar, an AppCompatActivity extension, gets the
     * activity as its receiver.
     */
    override fun doOnFiltersViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).run {
            setupToolbar()
            setupViews()
            observeEvents()
        }
    }

    /**
     * Drops the up-navigation lambda, so the shared view model stops holding a reference to this
     * destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissCustomBackNavigation()
    }

    /**
     * The back callback is registered with this fragment as lifecycle owner, so the dispatcher
     * removes it when the fragment is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupCustomBackNavigation()
    }

    ///////////////////////////////////////////////////////////////////////////
    // Setup components
    ///////////////////////////////////////////////////////////////////////////

    fun AppCompatActivity.setupToolbar() {
        // Set up toolbar with navigation
        setSupportActionBar(binding.tGlobalSearch)

        // Only main counts as top level, so the toolbar shows an up arrow on this screen; the
        // fallback returns false, meaning nothing else handles up when navigation can't go up.
        val appBarConfiguration = AppBarConfiguration(
            topLevelDestinationIds = setOf(R.id.main),
            fallbackOnNavigateUpListener = { false }
        )

        setupActionBarWithNavController(navController, appBarConfiguration)

        // To hide the keyboard when user return to an other fragment
        navController.addSingleTimeOnNavigationChangedListener { _, _, _ ->
            hideKeyboard()
        }
    }

    /**
     * Evaluates to the TextWatcher that doOnTextChanged returns, since that call is the last
     * expression in the with block.
     */
    fun setupViews(): TextWatcher = with(binding) {
        // Set up IME action
        tietGlobalSearch.setOnEditorActionListener { _, _, _ ->
            viewModel?.onSearchRecipesButtonClicked()
            // Returning true marks any editor action, whatever its action id, as handled.
            true
        }

        // Set up clear text button
        tilGlobalSearch.setEndIconOnClickListener {
            // The end icon acts as two buttons: with blank text it opens the keyboard on the
            // field, otherwise it asks the view model to clear the input.
            if (tietGlobalSearch.text.isNullOrBlank()) {
                showKeyboard(tietGlobalSearch)
                // Set the end icon content description directly
                binding.tilGlobalSearch.endIconContentDescription =
                    resources.getString(R.string.global_clear_text_icon_description)
            } else {
                viewModel?.onClearSearchInput()
            }
        }

        // Keeps the end icon's accessibility label in step with the text: typing "a" switches it
        // to the clear-text label, and deleting back to "" switches it to the search label.
        tietGlobalSearch.doOnTextChanged { s, _, _, _ ->
            // Check if the charSequence is not empty
            if (s?.isNotEmpty() == true) {
                // Change the content description of the endIcon to "Clear text"
                binding.tilGlobalSearch.endIconContentDescription =
                    resources.getString(R.string.global_clear_text_icon_description)
            } else {
                // Change the content description of the endIcon to "Perform search"
                binding.tilGlobalSearch.endIconContentDescription =
                    resources.getString(R.string.global_search_icon_description)
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Events handling
    ///////////////////////////////////////////////////////////////////////////

    private fun observeEvents() {
        viewModel.run {
            // Observe outputs
            filteredRecipes.observe(viewLifecycleOwner) { recipes ->
                binding.iGlobalSearchResultState.rvGlobalSearchResult.let {
                    // Each emission builds a new ClusteredRecipeAdapter over the full list and
                    // swaps it in; nothing diffs against the previous list.
                    it.adapter = ClusteredRecipeAdapter(viewLifecycleOwner, recipes, it)
                }
            }

            searchState.observe(viewLifecycleOwner) { state ->
                binding.run {
                    // Each state makes exactly one of the four panels visible. MAIN and LOADING
                    // also hide the keyboard. RESULT and NO_RESULT leave the keyboard as it is.
                    when (searchState.value) {
                        SearchState.MAIN -> {
                            hideKeyboard()
                            iGlobalSearchMainState.clGlobalSearchMainScrollView.isVisible = true
                            iGlobalSearchResultState.gGlobalSearchResult.isVisible = false
                            iGlobalSearchNoResultState.clGlobalSearchNoResult.isVisible = false
                            iGlobalSearchResultState.iGlobalSearchResultLoadingState.root.isVisible =
                                false
                        }
                        SearchState.LOADING -> {
                            hideKeyboard()
                            iGlobalSearchMainState.clGlobalSearchMainScrollView.isVisible = false
                            iGlobalSearchResultState.gGlobalSearchResult.isVisible = false
                            iGlobalSearchNoResultState.clGlobalSearchNoResult.isVisible = false
                            iGlobalSearchResultState.iGlobalSearchResultLoadingState.root.isVisible =
                                true
                        }
                        SearchState.RESULT -> {
                            iGlobalSearchMainState.clGlobalSearchMainScrollView.isVisible = false
                            iGlobalSearchResultState.gGlobalSearchResult.isVisible = true
                            iGlobalSearchNoResultState.clGlobalSearchNoResult.isVisible = false
                            iGlobalSearchResultState.iGlobalSearchResultLoadingState.root.isVisible =
                                false
                        }
                        SearchState.NO_RESULT -> {
                            iGlobalSearchMainState.clGlobalSearchMainScrollView.isVisible = false
                            iGlobalSearchResultState.gGlobalSearchResult.isVisible = false
                            iGlobalSearchNoResultState.clGlobalSearchNoResult.isVisible = true
                            iGlobalSearchResultState.iGlobalSearchResultLoadingState.root.isVisible =
                                false
                        }
                        // Before searchState has any value, the panels keep the visibility they
                        // had in the layout.
                        null -> Unit
                    }
                }
            }

            // The following three observers each turn a view model event into a confirmation
            // snackbar anchored to the root view, with a message for that event.
            actionShowCollectionCreatedMessage.observe(viewLifecycleOwner) {
                showConfirmationSnackbar(binding.root, R.string.create_collection_collection_created_success_message)
            }

            actionShowRecipeAddedToCollectionMessage.observe(viewLifecycleOwner) {
                showConfirmationSnackbar(binding.root, R.string.add_to_collection_success_message)
            }

            actionShowRecipeAddedToMealPlan.observe(viewLifecycleOwner) {
                showConfirmationSnackbar(binding.root, R.string.add_to_meal_plan_success_message)
            }
        }
    }

    /**
     * Sends both toolbar up and system back to onBackButtonClicked while this destination is
     * shown; dismissCustomBackNavigation undoes the toolbar part.
     */
    fun setupCustomBackNavigation() {
        // Handle the toolbar up navigation
        flavorMakerViewModel.doOnNavigateUp = { onBackButtonClicked() }

        // Custom back behavior when this destination is displayed
        activity?.onBackPressedDispatcher?.addCallback(this) {
            onBackButtonClicked()
        }
    }

    fun dismissCustomBackNavigation() {
        flavorMakerViewModel.doOnNavigateUp = null
    }

    /**
     * Clears the field first, so the view model handles back with the text already cleared, then
     * lets the view model decide the back action.
     */
    fun onBackButtonClicked() {
        // Clear search input
        binding.tietGlobalSearch.text?.clear()

        // Let the view model handle the back action
        viewModel.onBackButtonClicked()
    }
}
