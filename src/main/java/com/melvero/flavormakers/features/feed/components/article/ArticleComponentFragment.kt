/*
 * Shows one feed component as a list of articles. newInstance attaches the feed and component ids.
 * onCreateView inflates the data-bound layout and hands it the view model. onViewCreated then
 * observes state and passes each emission's filteredArticles to the list adapter.
 */
package com.melvero.flavormakers.features.feed.components.article

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melvero.flavormakers.databinding.FragmentArticleComponentBinding
import com.melvero.flavormakers.extensions.lazyViewLifecycleAwareProperty
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.feed.components.feedComponentViewModel
import com.melvero.flavormakers.features.feed.components.withFeedComponentArgs

class ArticleComponentFragment : Fragment() {
    val viewModel: ArticleComponentViewModel by feedComponentViewModel()

    var binding: FragmentArticleComponentBinding by viewLifecycleAwareProperty()

    /**
     * Building the adapter also attaches it to rvArticles, so binding must already be set. Its
     * first read happens in the state observer, after onCreateView.
     */
    val adapter by lazyViewLifecycleAwareProperty {
        ArticleListAdapter(viewModel).also {
            binding.rvArticles.adapter = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentArticleComponentBinding.inflate(inflater).apply {
            // With the view lifecycle owner set, LiveData expressions in the layout refresh only
            // while this view exists.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@ArticleComponentFragment.viewModel)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents()
    }

    fun observeEvents() {
        viewModel.state.observe(viewLifecycleOwner) { articleComponentState ->
            adapter.submitList(articleComponentState.filteredArticles)
        }
    }

    companion object {
        fun newInstance(feedId: String, componentId: String): Fragment =
            ArticleComponentFragment().withFeedComponentArgs(feedId, componentId)
    }
}
