/*
 * Shows a feed's featured items in a RecyclerView backed by FeaturedComponentViewModel, which is
 * built for the feed and component ids passed through newInstance. The view is inflated in
 * onCreateView and the featured LiveData is observed from onViewCreated. Content is requested
 * again on every onResume. The adapter and binding are dropped in onDestroyView.
 */
package com.melvero.flavormakers.features.feed.components.featured

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melvero.flavormakers.databinding.FragmentFeaturedComponentBinding
import com.melvero.flavormakers.domain.model.Featured
import com.melvero.flavormakers.extensions.lazyViewLifecycleAwareProperty
import com.melvero.flavormakers.features.feed.components.feedComponentViewModel
import com.melvero.flavormakers.features.feed.components.withFeedComponentArgs

class FeaturedComponentFragment : Fragment() {

    companion object {
        fun newInstance(
            feedId: String,
            componentId: String
        ): Fragment {
            return FeaturedComponentFragment()
                .withFeedComponentArgs(feedId, componentId)
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentFeaturedComponentBinding? = null

    private val viewModel: FeaturedComponentViewModel by feedComponentViewModel()

    /**
     * Built lazily from viewLifecycleOwner, so it must first be read after the view exists, as
     * onCreateView does.
     */
    private val adapter: FeaturedListAdapter by lazyViewLifecycleAwareProperty {
        FeaturedListAdapter(viewModel, viewLifecycleOwner)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFeaturedComponentBinding.inflate(inflater).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.setViewModel(viewModel)
            it.rvFeaturedFeedComponent.adapter = adapter
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        // Detaching the adapter before dropping the binding lets the RecyclerView release the
        // adapter and the views it holds.
        binding?.rvFeaturedFeedComponent?.adapter = null
        binding = null

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so returning to this screen requests the featured content again.
        viewModel.loadContent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents()
    }

    private fun observeEvents() {
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
        viewModel.featuredList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            updateCompetitionCards(it)
        }
    }

    private fun updateCompetitionCards(featured: List<Featured>) {
        // Forces contest entries to rebind on each emission even if the submitted list leaves them
        // unchanged; for example, a contest at index 2 gets notifyItemChanged(2), while the other
        // rows rely on submitList alone.
        featured.forEachIndexed { i, item -> if (item.isContest) adapter.notifyItemChanged(i) }
    }
}
