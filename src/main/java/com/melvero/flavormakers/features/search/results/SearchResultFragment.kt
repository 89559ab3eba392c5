/*
 * Shows the recipe results for a search entry passed in through navigation arguments, along with
 * filter chips and a status panel for loading, empty, no-network and error cases. The view model
 * is resolved through Koin with that entry and the context. Its LiveData values drive the rest of
 * the screen: the recipe list, the filter chips, which status panel is visible, and confirmation
 * snackbars. Going back to the R.id.main destination is reported to the view model by a listener
 * that is added in setupToolbar and removed in onDestroyView. A "back_from" fragment result can
 * ask for a fresh search.
 */
package com.melvero.flavormakers.features.search.results

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.melvero.flavormakers.R
import com.melvero.flavormakers.common.extensions.applyTheme
import com.melvero.flavormakers.databinding.FragmentSearchResultBinding
import com.melvero.flavormakers.domain.model.SearchFilter
import com.melvero.flavormakers.domain.model.SearchFilterType
import com.melvero.flavormakers.extensions.getDrawable
import com.melvero.flavormakers.extensions.hideKeyboard
import com.melvero.flavormakers.extensions.lazyViewLifecycleAwareProperty
import com.melvero.flavormakers.extensions.showConfirmationSnackbar
import com.melvero.flavormakers.extensions.showWarningSnackbar
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.recipe.RecipeAdapter
import com.melvero.flavormakers.tools.AppLog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Open so that subclasses can replace the view model, the adapter and the set of observers.
 */
open class SearchResultFragment : Fragment() {
    private val args by navArgs<SearchResultFragmentArgs>()

    /**
     * Resolved lazily on first access with args.searchEntry and the context as Koin parameters, so
     * the fragment arguments must already be set at that point.
     */
    protected open val viewModel: SearchResultViewModel by viewModel {
        parametersOf(args.searchEntry, context)
    }

    /**
     * Assigned in onCreateView; every reader in this class runs from onViewCreated onward or from
     * observers bound to viewLifecycleOwner.
     */
    protected var binding by viewLifecycleAwareProperty<FragmentSearchResultBinding>()
    /**
     * Found lazily on first use in setupToolbar and then reused, so onDestroyView removes the
     * listener from the same controller.
     */
    private val navController: NavController by lazy { findNavController() }
    /**
     * Built with viewLifecycleOwner, so it can only be created once a view exists; its first
     * access is in setupView.
     */
    protected open val recipeAdapter: RecipeAdapter by lazyViewLifecycleAwareProperty<RecipeAdapter> {
        RecipeAdapter(viewLifecycleOwner)
    }

    /**
     * Kept in a field because removeOnDestinationChangedListener needs the same instance that
     * setupToolbar added.
     */
    private val navControllerListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.main) {
                viewModel.onNavigatedBack()
            }
        }

    // region : Activity lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than with the view, so the result is received even while
        // the view is being recreated. A missing "request_new_search" key reads as false and does
        // nothing. When the key is true, the new search is requested by chaining on the result of
        // the log call, and runs whenever that call yields a non-null value.
        setFragmentResultListener(
            requestKey = "back_from"
        ) { _, bundle ->
            bundle.getBoolean("request_new_search")
                .takeIf { it }
                ?.let { AppLog.d() }
                ?.let { viewModel.onSearchRecipesRequested() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater is wrapped with the toolbar search theme so the inflated layout picks up
        // that style.
        val inflaterWithTheme = inflater.applyTheme(R.style.FlavorMakerTheme_ToolbarSearchTheme)
        // Setting lifecycleOwner lets LiveData expressions in the layout update while the view is
        // alive; the layout's viewModel variable is set to this fragment's view model.
        binding = FragmentSearchResultBinding.inflate(inflaterWithTheme, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SearchResultFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppLog.d()

        // All three steps read binding, so they must run after onCreateView has assigned it.
        setupToolbar()
        setupView()
        observeData()
    }

    override fun onDestroyView() {
        // Done before super so the controller stops calling into a fragment whose view is gone; a
        // recreated view adds the listener again in setupToolbar.
        navController.removeOnDestinationChangedListener(navControllerListener)
        super.onDestroyView()
    }

// endregion

    // region : Toolbar setup

    private fun setupToolbar() {
        binding.tSearchResult.apply {
            // The listener is added before the toolbar is wired to the controller;
            // setupWithNavController then drives the toolbar title and up button from the current
            // destination.
            navController.addOnDestinationChangedListener(navControllerListener)
            setupWithNavController(navController)
        }
    }

// endregion

    // region : Fragment methods

    /**
     * Update the display following the view model's data state.
     * The display depends on being empty or not, and could have an issue.
     */
    private fun onSearchStateChange(state: SearchResultViewModel.SearchState) {
        // Every branch sets all four panels, so at most one status panel is visible at a time.
        // RESULT hides all of them and leaves the recipe list on screen.
        binding.run {
            when (state) {
                SearchResultViewModel.SearchState.LOADING -> {
                    // The keyboard is closed as soon as a search starts loading.
                    hideKeyboard()
                    iSearchResultNoResult.visibility = View.GONE
                    iSearchResultNoNetwork.root.visibility = View.GONE
                    iSearchResultGenericError.root.visibility = View.GONE
                    iSearchResultLoadingState.root.visibility = View.VISIBLE
                }
                SearchResultViewModel.SearchState.RESULT -> {
                    iSearchResultNoResult.visibility = View.GONE
                    iSearchResultLoadingState.root.visibility = View.GONE
                    iSearchResultNoNetwork.root.visibility = View.GONE
                    iSearchResultGenericError.root.visibility = View.GONE
                }
                SearchResultViewModel.SearchState.NO_RESULT -> {
                    iSearchResultNoResult.visibility = View.VISIBLE
                    iSearchResultLoadingState.root.visibility = View.GONE
                    iSearchResultNoNetwork.root.visibility = View.GONE
                    iSearchResultGenericError.root.visibility = View.GONE
                }
                SearchResultViewModel.SearchState.NO_NETWORK -> {
                    iSearchResultNoResult.visibility = View.GONE
                    iSearchResultLoadingState.root.visibility = View.GONE
                    iSearchResultNoNetwork.root.visibility = View.VISIBLE
                    iSearchResultGenericError.root.visibility = View.GONE
                }
                SearchResultViewModel.SearchState.GENERIC_ERROR -> {
                    iSearchResultNoResult.visibility = View.GONE
                    iSearchResultLoadingState.root.visibility = View.GONE
                    iSearchResultNoNetwork.root.visibility = View.GONE
                    iSearchResultGenericError.root.visibility = View.VISIBLE

                    // GENERIC_ERROR is the only state that also shows a snackbar, in addition to
                    // its panel.
                    showWarningSnackbar(root, R.string.flavor_maker_generic_error_snackbar_text)
                }
            }
        }
    }

    /**
     * Setup the View for user interaction.
     * Defines the RecyclerView and the user input field.
     */
    private fun setupView() {
        binding.apply {
            rvRecipesList.adapter = recipeAdapter
            // Any IME action starts a search. Returning true consumes the action. The layout's
            // viewModel variable is nullable, hence the safe call.
            tietSearchEntry.setOnEditorActionListener { _, _, _ ->
                viewModel?.onSearchRecipesButtonClicked()
                true
            }
            // TODO: Have a two-way data binding for the editable text
            tietSearchEntry.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // A null, empty or whitespace-only entry, such as "  ", disables every chip and
                // dims it to half opacity. Any other text re-enables the chips at full opacity.
                // The loop walks only the ChipGroup children of llFilterContent, so separators are
                // skipped. Chips rebuilt later by updateFiltersChips are not touched until the
                // text changes again.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s.isNullOrBlank()) {
                        // Disable all filters when entry is empty
                        for (index in 0 until llFilterContent.childCount) {
                            val viewItem = llFilterContent.getChildAt(index)
                            if (viewItem is ChipGroup) {
                                for (group in 0 until viewItem.childCount) {
                                    val item = viewItem.getChildAt(group)
                                    item.isEnabled = false
                                    item.alpha = 0.5F
                                }
                            }
                        }
                    } else {
                        // Enable all filters when entry is not empty
                        for (index in 0 until llFilterContent.childCount) {
                            val viewItem = llFilterContent.getChildAt(index)
                            if (viewItem is ChipGroup) {
                                for (group in 0 until viewItem.childCount) {
                                    val item = viewItem.getChildAt(group)
                                    item.isEnabled = true
                                    item.alpha = 1F
                                }
                            }
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    /**
     * Create filter chips when the list of filters is ready.
     * This block redraws the filters parent layout for every filter in the list.
     *
     * @param filters The updated list of filters.
     */
    private fun updateFiltersChips(filters: List<SearchFilter>) {
        // The whole row is cleared and rebuilt on each update, and only filters marked isImportant
        // are shown.
        with(binding.llFilterContent) {
            removeAllViews()
            filters.filter { filter ->
                filter.isImportant
            }.forEach { filter ->
                val categoryLabel = getString(filter.categoryRes)
                // Groups are found by their category label tag among views already added in this
                // pass. For filters A (category X), B (Y) and C (X), the row becomes groupX,
                // separator, groupY, and C joins groupX.
                var categoryGroup = findViewWithTag<ChipGroup>(categoryLabel)
                if (categoryGroup == null) {
                    ChipGroup(this@SearchResultFragment.context).also {
                        categoryGroup = it
                        it.tag = categoryLabel
                        it.layoutParams =
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                        // A group's selection and single-line settings come from the first filter
                        // of its category that creates it.
                        if (filter.isSingleSelection) {
                            it.isSingleSelection = true
                        }
                        it.isSingleLine = true
                        // Need a separator for all non-first
                        if (childCount > 0) {
                            addView(
                                layoutInflater.inflate(
                                    // TODO: Review if we can swipe a different resource, like a divider on the left of the chip.
                                    R.layout.horizontal_separator, this, false
                                )
                            )
                        }
                        addView(it)
                    }
                }

                (categoryGroup?.findViewWithTag(filter.codeName) as Chip?)?.also {
                    it.isChecked = filter.isSelected
                } ?: (layoutInflater.inflate(
                    R.layout.search_filter_item,
                    categoryGroup,
                    false
                ) as Chip).apply {
                    tag = filter.codeName
                    text = getString(filter.friendlyNameRes)
                    // A custom accessibility action moves focus away from the filters to the
                    // content. It picks the first completely visible recipe, or the list itself
                    // when none is fully visible. Otherwise it tries the loading animation, then
                    // the no-network title, then the error title. If none of these is visible,
                    // nothing receives focus; either way the action reports itself as handled.
                    ViewCompat.addAccessibilityAction(
                        this,
                        getString(R.string.search_filter_escape_action)
                    ) { _, _ ->
                        binding.apply {

                            val potentialVisibleItem = when {
                                rvRecipesList.isVisible ->
                                    (rvRecipesList.layoutManager as GridLayoutManager).run {
                                        findViewByPosition(findFirstCompletelyVisibleItemPosition())
                                            ?: rvRecipesList
                                    }
                                iSearchResultLoadingState.root.isVisible ->
                                    iSearchResultLoadingState.lavIncludeLoadingState
                                iSearchResultNoNetwork.root.isVisible ->
                                    iSearchResultNoNetwork.tvSearchNoNetworkTitle
                                iSearchResultGenericError.root.isVisible ->
                                    iSearchResultGenericError.tvSearchGenericErrorTitle
                                else -> null
                            }

                            potentialVisibleItem?.performAccessibilityAction(
                                AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
                                null
                            )
                        }

                        true
                    }
                    // TOGGLE chips are checkable, reflect isSelected and report clicks as filter
                    // item clicks. BUTTON chips are not checkable, show the filter icon in white
                    // on red, and report clicks as button clicks. Chips of any other type get
                    // neither setup.
                    if (filter.type == SearchFilterType.TOGGLE) {
                        isCheckable = true
                        isChecked = filter.isSelected
                        setOnClickListener {
                            viewModel.onSearchFilterItemClick(filter)
                        }
                    } else if (filter.type == SearchFilterType.BUTTON) {
                        isCheckable = false
                        isClickable = true
                        isChipIconVisible = true
                        chipIcon = getDrawable(filter.iconResId)
                        chipBackgroundColor = ColorStateList.valueOf(this@SearchResultFragment.resources.getColor(R.color.red, activity?.theme))
                        setTextColor(ColorStateList.valueOf(this@SearchResultFragment.resources.getColor(R.color.white, activity?.theme)))
                        setOnClickListener {
                            viewModel.onSearchFilterButtonClick(filter)
                        }
                    }
                }.also { categoryGroup?.addView(it) }
            }
        }
    }
// endregion

    // region : View model methods

    protected open fun observeData() {
        // Observers are bound to viewLifecycleOwner, so each new view registers a fresh set and no
        // callback outlives the view.
        viewModel.apply {
            searchFilters.observe(viewLifecycleOwner) { updateFiltersChips(it) }
            filteredRecipes.observe(viewLifecycleOwner) { recipeAdapter.submitList(it) }
            searchState.observe(viewLifecycleOwner) {
                AppLog.d()
                onSearchStateChange(it)
            }
            onLoyaltyLimitReached.observe(viewLifecycleOwner) {
                showConfirmationSnackbar(binding.root, R.string.toast_loyaltypoints_limit_reached_text)
            }
            // The emitted value is turned into text with toString and inserted into the
            // points-earned message.
            onLoyaltyPointsEarned.observe(viewLifecycleOwner) {
                showConfirmationSnackbar(
                    binding.root,
                    getString(
                        R.string.toast_loyaltypoints_points_earned_text,
                        it.toString()
                    )
                )
            }
            // Like the loyalty events, this only shows a snackbar and ignores the emitted value.
            onRecipeAddedToMealPlanClubHouse.observe(viewLifecycleOwner) {
                showConfirmationSnackbar(binding.root, R.string.add_to_meal_plan_success_message)
            }
        }
    }
// endregion

    companion object
}
