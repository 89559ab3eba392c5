/*
 * Base fragment that ties a filters panel to a FiltersViewModel: subclasses supply the view model,
 * binding and parent view, and the fixed doOnViewCreated order sets up views, then observers, then
 * the subclass hook. Observers feed categories to the adapter, announce expand and collapse, and
 * hide the panel while the empty state shows.
 */
package com.melvero.flavormakers.features.filters

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.melvero.flavormakers.common.bindings.goneUnless
import com.melvero.flavormakers.common.extensions.isScreenReaderOn
import com.melvero.flavormakers.connectivity.ConnectionAwareFragment
import com.melvero.flavormakers.databinding.IncludeFiltersBinding
import com.melvero.flavormakers.extensions.lazyViewLifecycleAwareProperty

abstract class FiltersFragment : ConnectionAwareFragment() {

    /**
     * Built from viewModel.filtersFacade and the screen-reader state at creation, so it needs the
     * context and view model to be ready.
     */
    val categoryAdapter by lazyViewLifecycleAwareProperty {
        FilterCategoryAdapter(
            viewLifecycleOwner,
            requireContext(),
            viewModel.filtersFacade,
            requireContext().isScreenReaderOn()
        )
    }

    abstract override val viewModel: FiltersViewModel
    abstract val includeFiltersBinding: IncludeFiltersBinding?
    abstract val filtersParentView: ViewGroup?

    final override fun doOnViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views come first so the layout transition is on before observers toggle visibility; the
        // subclass hook runs after all observers exist.
        setupViews()
        observeEvents()
        doOnFiltersViewCreated(view, savedInstanceState)
    }

    open fun doOnFiltersViewCreated(view: View, savedInstanceState: Bundle?) = Unit

    private fun setupViews() {
        // CHANGING animates the parent's size when children such as the category list appear or
        // vanish.
        filtersParentView?.layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)
        includeFiltersBinding?.rvFiltersCategories?.adapter = categoryAdapter
    }

    private fun observeEvents() {
        viewModel.filtersAreExpanded.observe(viewLifecycleOwner) { isExpanded ->
            if (isExpanded)
                includeFiltersBinding?.cFilters?.announceForAccessibility("Filters are Expanded")
            else
                includeFiltersBinding?.cFilters?.announceForAccessibility("Filters are Collapsed")
        }
        viewModel.selectableCategories.observe(viewLifecycleOwner) { categories ->
            categoryAdapter.setItems(categories)
        }
        viewModel.emptyStateIsVisible.observe(viewLifecycleOwner) { isEmptyStateVisible ->
            includeFiltersBinding?.cFilters?.goneUnless(!isEmptyStateVisible)
            // The category list is hidden here and, when recipes reappear, shown again only if the
            // filters are expanded.
            if (isEmptyStateVisible) {
                includeFiltersBinding?.rvFiltersCategories?.visibility = View.GONE
            } else {
                // A null expansion state counts as collapsed.
                includeFiltersBinding?.rvFiltersCategories?.goneUnless(viewModel.filtersAreExpanded.value == true)
            }
        }
    }
}
