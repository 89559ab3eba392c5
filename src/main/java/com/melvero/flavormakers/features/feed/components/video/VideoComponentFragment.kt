/*
 * Shows a video component as a RecyclerView list. onCreateView binds the layout to a
 * VideoComponentViewModel and attaches an adapter that shares the same view model. onViewCreated
 * then observes the view model's state and pushes each emitted video list into the adapter before
 * asking for content. The observer is registered before loading starts, so the first result has a
 * receiver.
 */
package com.melvero.flavormakers.features.feed.components.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melvero.flavormakers.databinding.FragmentVideoComponentBinding
import com.melvero.flavormakers.extensions.lazyViewLifecycleAwareProperty
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.feed.components.feedComponentViewModel
import com.melvero.flavormakers.features.feed.components.withFeedComponentArgs

class VideoComponentFragment : Fragment() {

    private val viewModel: VideoComponentViewModel by feedComponentViewModel()
    private var binding by viewLifecycleAwareProperty<FragmentVideoComponentBinding>()
    /**
     * The adapter is built on first access, which happens in onCreateView, and it is held per view
     * lifecycle instead of for the fragment's whole life.
     */
    private val adapter by lazyViewLifecycleAwareProperty {
        VideoComponentListAdapter(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentVideoComponentBinding.inflate(inflater)
            .apply {
                lifecycleOwner = viewLifecycleOwner
                setViewModel(this@VideoComponentFragment.viewModel)
                with(rvVideoRecycler) {
                    // Inside with(rvVideoRecycler), a bare adapter means the RecyclerView's own
                    // property, so the fragment's adapter needs the qualified this.
                    adapter = this@VideoComponentFragment.adapter
                }

                binding = this
            }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViewModel()
    }

    private fun setUpViewModel() = with(viewModel) {
        // Each emission replaces the whole list, and ListAdapter diffs it against the previous
        // one; updates stop when the view is destroyed.
        state.observe(viewLifecycleOwner) { state ->
            adapter.submitList(state.videos)
        }

        loadContent()
    }

    companion object {
        fun newInstance(feedId: String, componentId: String): Fragment =
            VideoComponentFragment().withFeedComponentArgs(feedId, componentId)
    }
}
