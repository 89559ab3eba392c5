/*
 * Shows a body text component: it inflates its data-bound layout, hands the layout a
 * TextComponentViewModel and lets the layout read its values from that view model. Once the view
 * exists, the fragment asks the view model to load the content. newInstance pairs the fragment
 * with a feed id and a component id through withFeedComponentArgs.
 */
package com.melvero.flavormakers.features.feed.components.text.body

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melvero.flavormakers.databinding.FragmentBodyComponentBinding
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.feed.components.feedComponentViewModel
import com.melvero.flavormakers.features.feed.components.text.TextComponentViewModel
import com.melvero.flavormakers.features.feed.components.withFeedComponentArgs

class BodyComponentFragment : Fragment() {

    private val viewModel: TextComponentViewModel by feedComponentViewModel()

    private var binding by viewLifecycleAwareProperty<FragmentBodyComponentBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentBodyComponentBinding.inflate(inflater)
            .apply {
                // Without a lifecycle owner, LiveData expressions in the layout would not update;
                // the view's owner stops those updates when the view is destroyed.
                lifecycleOwner = viewLifecycleOwner
                setViewModel(this@BodyComponentFragment.viewModel)

                binding = this
            }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after the binding has its view model, so loaded content reaches a layout that
        // is already bound; it runs again each time the view is recreated.
        viewModel.loadContent()
    }

    companion object {
        fun newInstance(feedId: String, componentId: String): Fragment =
            BodyComponentFragment().withFeedComponentArgs(feedId, componentId)
    }
}
