/*
 * Shows a header text component by inflating its data-bound layout and giving it a
 * TextComponentViewModel to read from. After the view is created, the fragment asks that view
 * model to load content. newInstance ties the fragment to a feed id and a component id through
 * withFeedComponentArgs, and nothing else is kept beyond the view model and the binding.
 */
package com.melvero.flavormakers.features.feed.components.text.header

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melvero.flavormakers.databinding.FragmentHeaderComponentBinding
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.feed.components.feedComponentViewModel
import com.melvero.flavormakers.features.feed.components.text.TextComponentViewModel
import com.melvero.flavormakers.features.feed.components.withFeedComponentArgs

class HeaderComponentFragment : Fragment() {

    private val viewModel: TextComponentViewModel by feedComponentViewModel()

    private var binding by viewLifecycleAwareProperty<FragmentHeaderComponentBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentHeaderComponentBinding.inflate(inflater)
            .apply {
                // The layout's LiveData bindings only refresh when a lifecycle owner is set; this
                // one is scoped to the view, not to the fragment.
                lifecycleOwner = viewLifecycleOwner
                setViewModel(this@HeaderComponentFragment.viewModel)

                binding = this
            }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts only after the layout is bound, and it repeats whenever the view is
        // rebuilt, for example on returning from the back stack.
        viewModel.loadContent()
    }

    companion object {
        fun newInstance(feedId: String, componentId: String): Fragment =
            HeaderComponentFragment().withFeedComponentArgs(feedId, componentId)
    }
}
