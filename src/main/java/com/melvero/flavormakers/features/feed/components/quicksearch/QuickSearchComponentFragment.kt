/*
 * Shows a quick search feed component: a row of filters and the recipes that belong to the
 * selected filter. onCreateView inflates the binding, hands the view model to the layout and
 * attaches both adapters. onViewCreated then observes the view model's state, pushes the filter
 * list and the selected recipes into the adapters on every emission, and starts loading content.
 * The observer reads binding, so it relies on onCreateView having stored it first.
 */
package com.melvero.flavormakers.features.feed.components.quicksearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melvero.flavormakers.databinding.FragmentQuickSearchComponentBinding
import com.melvero.flavormakers.extensions.lazyViewLifecycleAwareProperty
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.feed.components.feedComponentViewModel
import com.melvero.flavormakers.features.feed.components.withFeedComponentArgs
import com.melvero.flavormakers.features.feed.components.common.RecipeItemComponentAdapter

class QuickSearchComponentFragment : Fragment() {

    val viewModel by feedComponentViewModel<QuickSearchComponentViewModel>()

    var binding by viewLifecycleAwareProperty<FragmentQuickSearchComponentBinding>()

    /**
     * Both adapters use viewLifecycleOwner, so they are first built when onCreateView reads them.
     */
    val recipeAdapter by lazyViewLifecycleAwareProperty { RecipeItemComponentAdapter(viewLifecycleOwner, viewModel) }

    val filterAdapter by lazyViewLifecycleAwareProperty { QuickSearchListAdapter(viewModel, viewLifecycleOwner) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentQuickSearchComponentBinding.inflate(inflater)
            .apply {
                // Lets LiveData expressions in the layout update along with the view's lifecycle.
                lifecycleOwner = viewLifecycleOwner
                setViewModel(this@QuickSearchComponentFragment.viewModel)

                rvFiltersQuickSearchComponent.adapter = filterAdapter
                rvRecipesQuickSearchComponent.adapter = recipeAdapter
                binding = this
            }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpViewModel()
    }

    fun setUpViewModel() = with(viewModel) {

        state.observe(viewLifecycleOwner) { state ->
            val selectedFilterName = state.selectedFilter.name

            filterAdapter.submitList(state.filters)
            recipeAdapter.filterName = selectedFilterName
            recipeAdapter.items = state.selectedRecipes

            // The list is scrolled to the top only when the filter changes, so a data refresh for
            // the same filter keeps the user's scroll position.
            if (state.selectedFilterHasChanged) {
                binding.rvRecipesQuickSearchComponent.scrollToPosition(0)
            }
        }
        loadContent()
    }


    companion object {
        fun newInstance(feedId: String, componentId: String): Fragment =
            QuickSearchComponentFragment().withFeedComponentArgs(feedId, componentId)
    }
}
