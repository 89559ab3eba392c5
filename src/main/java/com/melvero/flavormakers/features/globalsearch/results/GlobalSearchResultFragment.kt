/*
 * Shows the recipes found for one search tag chosen on an earlier screen, reusing the filter
 * behaviour it inherits from FiltersFragment. The navigation arguments give a tag keyword and a
 * Tag. Both go to the Koin-built view model, and the keyword also becomes the toolbar title. The
 * binding stored in onCreateView is what the toolbar setup, the observers and the filter view
 * accessors read later. Each list of filtered recipes replaces the list adapter and hides the
 * loading overlay. Three one-shot view model actions each show a confirmation snackbar, and the
 * close menu item is forwarded to the view model.
 */
package com.melvero.flavormakers.features.globalsearch.results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.melvero.flavormakers.R
import com.melvero.flavormakers.databinding.FragmentGlobalSearchResultBinding
import com.melvero.flavormakers.databinding.IncludeFiltersBinding
import com.melvero.flavormakers.extensions.showConfirmationSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.filters.FiltersFragment
import com.melvero.flavormakers.features.recipe.ClusteredRecipeAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class GlobalSearchResultFragment : FiltersFragment() {

    /**
     * Parsed from the fragment's arguments bundle through
     * GlobalSearchResultFragmentArgs.fromBundle on first access, so a missing or null argument
     * fails at that first read and not when the fragment is built.
     */
    val arguments: GlobalSearchResultFragmentArgs by navArgs()

    /**
     * Looked up again on every access, not cached.
     */
    val navController: NavController
        get() = findNavController()

    /**
     * Both filter accessors resolve through binding, so they are usable only while the fragment's
     * view exists.
     */
    override val filtersParentView: ViewGroup
        get() = binding.iGlobalSearchResultState.clGlobalSearchResultRoot

    override val includeFiltersBinding: IncludeFiltersBinding
        get() = binding.iGlobalSearchResultState.iGlobalSearchFilters

    /**
     * Koin passes tagKeyword and then tag as creation parameters, in that order. The view model is
     * built on first access, which in turn reads the navigation arguments.
     */
    override val viewModel: GlobalSearchResultViewModel by viewModel {
        parametersOf(arguments.tagKeyword, arguments.tag)
    }

    var binding: FragmentGlobalSearchResultBinding by viewLifecycleAwareProperty()

    /*------------------------------------------------------------------------------*/
    /* LIFECYCLE                                                                */
    /*------------------------------------------------------------------------------*/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true) // This is used to add the close icon into the toolbar menu
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, so the root is not attached here. The fragment manager
        // attaches the returned view.
        val dataBinding = FragmentGlobalSearchResultBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner //make the XML aware of lifecycle changes
            viewModel = this@GlobalSearchResultFragment.viewModel //link the XML to viewModel
        }
        // Stored before returning so that later view callbacks and observers can reach the views.
        binding = dataBinding
        return dataBinding.root
    }

    override fun doOnFiltersViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast fails if the hosting activity is not an AppCompatActivity.
        setupToolbar(activity as AppCompatActivity)
        observeEvents()
    }

    // Toolbar
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The close item is consumed by returning true below, while any other item takes the
        // superclass result.
        when (item.itemId) {
            /* the close button in the toolbar menu */
            R.id.global_search_result_close -> viewModel.onCloseClicked()

            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Only called because onCreate enabled the options menu.
        inflater.inflate(R.menu.global_search_result_menu, menu)
    }

    // Observers
    private fun observeEvents() {
        // Registered against the view lifecycle, so each observer stops when the view is destroyed
        // and a recreated view registers its own.
        viewModel.filteredRecipes.observe(viewLifecycleOwner) { recipes ->
            binding.iGlobalSearchResultState.rvGlobalSearchResult.apply {
                // A new adapter holding the full recipe list replaces the previous one on every
                // emission, and the old one is not updated.
                adapter = ClusteredRecipeAdapter(
                    lifecycleOwner = viewLifecycleOwner,
                    items = recipes,
                    recyclerView = this
                )
            }

            // Hidden after the first result. Nothing here shows it again, so later emissions leave
            // it hidden.
            hideLoadingState()
        }

        // Each of the three action observers anchors its snackbar to the binding root and differs
        // only in the message.
        viewModel.actionShowCollectionCreatedMessage.observe(viewLifecycleOwner) {
            showConfirmationSnackbar(
                anchorView = binding.root,
                stringResId = R.string.create_collection_collection_created_success_message
            )
        }

        viewModel.actionShowRecipeAddedToCollectionMessage.observe(viewLifecycleOwner) {
            showConfirmationSnackbar(
                anchorView = binding.root,
                stringResId = R.string.add_to_collection_success_message
            )
        }

        viewModel.actionShowRecipeAddedToMealPlan.observe(viewLifecycleOwner) {
            showConfirmationSnackbar(
                anchorView = binding.root,
                stringResId = R.string.add_to_meal_plan_success_message
            )
        }
    }

    /*------------------------------------------------------------------------------*/
    /* LOGIC                                                                */
    /*------------------------------------------------------------------------------*/

    // hide the Loading state
    fun hideLoadingState() {
        // INVISIBLE keeps the overlay's layout space, unlike GONE.
        binding.iGlobalSearchResultState.iGlobalSearchResultLoadingState.root.visibility =
            View.INVISIBLE
    }

    fun setupToolbar(activity: AppCompatActivity) {
        val toolbar = binding.tGlobalSearchResult
        activity.setSupportActionBar(toolbar)
        // The title is set after wiring the nav controller, so the keyword-based title replaces
        // the destination title that this wiring applies.
        toolbar.setupWithNavController(navController)
        toolbar.title = tagToTitle(arguments.tagKeyword)
    }

    /**
     * Compares the keyword with each tag string resource in order and returns the paired display
     * text from the first match. For example, a keyword equal to the global_search_main_french_tag
     * string yields the global_search_main_french_button string. A keyword matching no tag gives
     * an empty title. The tag values are read as string resources, so the keyword must equal the
     * value for the current configuration.
     */
    fun tagToTitle(keyword: String): String {
        return when (keyword) {
            getString(R.string.global_search_main_discover_new_flavors_option_cocktails_tag) -> getString(
                R.string.global_search_main_discover_new_flavors_option_cocktails_text
            )
            getString(R.string.global_search_main_discover_new_flavors_option_dessert_tag) -> getString(
                R.string.global_search_main_discover_new_flavors_option_dessert_text
            )
            getString(R.string.global_search_main_discover_new_flavors_option_vegetarian_tag) -> getString(
                R.string.global_search_main_discover_new_flavors_option_vegetarian_text
            )
            getString(R.string.global_search_main_discover_new_flavors_option_thai_tag) -> getString(
                R.string.global_search_main_discover_new_flavors_option_thai_text
            )
            getString(R.string.global_search_main_discover_new_flavors_option_asian_tag) -> getString(
                R.string.global_search_main_discover_new_flavors_option_asian_text
            )
            getString(R.string.global_search_main_discover_new_flavors_option_italian_tag) -> getString(
                R.string.global_search_main_discover_new_flavors_option_italian_text
            )
            getString(R.string.global_search_main_gluten_free_tag) -> getString(
                R.string.global_search_main_gluten_free_button
            )
            getString(R.string.global_search_main_french_tag) -> getString(
                R.string.global_search_main_french_button
            )
            getString(R.string.global_search_main_slow_cooker_tag) -> getString(
                R.string.global_search_main_slow_cooker_button
            )
            getString(R.string.global_search_main_easy_and_quick_tag) -> getString(
                R.string.global_search_main_easy_and_quick_button
            )
            getString(R.string.global_search_main_brunch_tag) -> getString(
                R.string.global_search_main_brunch_button
            )
            getString(R.string.global_search_main_grill_tag) -> getString(
                R.string.global_search_main_grill_button
            )
            // This second vegetarian tag reuses the discover-new-flavors vegetarian text, so both
            // vegetarian tags produce the same title. If the two tag strings were equal, the
            // earlier branch would match first.
            getString(R.string.global_search_main_vegetarian_tag) -> getString(
                R.string.global_search_main_discover_new_flavors_option_vegetarian_text
            )
            getString(R.string.global_search_main_chicken_tag) -> getString(
                R.string.global_search_main_chicken_button
            )
            getString(R.string.global_search_main_kid_friendly_tag) -> getString(
                R.string.global_search_main_kid_friendly_button
            )
            getString(R.string.global_search_main_salmon_tag) -> getString(
                R.string.global_search_main_salmon_button
            )
            getString(R.string.global_search_main_low_carb_tag) -> getString(
                R.string.global_search_main_low_carb_button
            )
            getString(R.string.global_search_main_soups_and_stews_tag) -> getString(
                R.string.global_search_main_soups_and_stews_button
            )
            else -> ""
        }
    }
}
