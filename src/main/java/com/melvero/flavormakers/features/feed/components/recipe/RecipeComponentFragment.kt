/*
 * Shows one recipe component of a feed as a list, using a view model keyed by the feed and
 * component ids set in newInstance. onCreateView has to assign the binding before onViewCreated
 * starts observing. The adapter's first read attaches it to the RecyclerView through that binding.
 * Each state emission then replaces the adapter's items.
 */
package com.melvero.flavormakers.features.feed.components.recipe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melvero.flavormakers.databinding.FragmentRecipeComponentBinding
import com.melvero.flavormakers.extensions.lazyViewLifecycleAwareProperty
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.feed.components.feedComponentViewModel
import com.melvero.flavormakers.features.feed.components.withFeedComponentArgs
import com.melvero.flavormakers.features.feed.components.common.RecipeItemComponentAdapter

class RecipeComponentFragment : Fragment() {
    val viewModel: RecipeComponentViewModel by feedComponentViewModel()

    var binding by viewLifecycleAwareProperty<FragmentRecipeComponentBinding>()

    /**
     * This is built on first read, not at construction, because the initializer needs the binding
     * to attach the adapter to the RecyclerView.
     */
    val recipeAdapter by lazyViewLifecycleAwareProperty {
        RecipeItemComponentAdapter(viewLifecycleOwner, viewModel).also {
            binding.rvRecipeComponent.adapter = it
        }
    }

    fun observeEvents() {
        viewModel.state.observe(viewLifecycleOwner) {
            // The whole visibleRecipes list replaces the adapter's items on every emission.
            recipeAdapter.items = it.visibleRecipes
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecipeComponentBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            // This gives the layout's binding expressions the same view model whose state feeds
            // the adapter.
            setViewModel(this@RecipeComponentFragment.viewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts here so that the binding assigned in onCreateView exists when the
        // first emission reads recipeAdapter.
        observeEvents()
    }

    companion object {
        fun newInstance(feedId: String, componentId: String): Fragment =
            RecipeComponentFragment().withFeedComponentArgs(feedId, componentId)
    }
}
