/*
 * Shows a single gift set component inside a feed. It binds an inflated data-binding layout to a
 * view model that is obtained through feedComponentViewModel. The fragment asks that view model to
 * load its content again each time it resumes. The view model also loads once in its own init
 * block, so the first resume starts a second load.
 */
package com.melvero.flavormakers.features.feed.components.giftset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melvero.flavormakers.databinding.FragmentGiftSetComponentBinding
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.feed.components.feedComponentViewModel
import com.melvero.flavormakers.features.feed.components.withFeedComponentArgs

class GiftSetComponentFragment : Fragment() {

    private val viewModel: GiftSetComponentViewModel by feedComponentViewModel()

    private var binding: FragmentGiftSetComponentBinding by viewLifecycleAwareProperty()

    companion object {
        fun newInstance(feedId: String, componentId: String): Fragment {
            // The feed and component IDs travel as fragment arguments rather than constructor
            // parameters.
            return GiftSetComponentFragment().withFeedComponentArgs(feedId, componentId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentGiftSetComponentBinding.inflate(inflater)
            .apply {
                // Without a lifecycle owner, LiveData expressions in the layout would not observe
                // state and would never refresh.
                lifecycleOwner = viewLifecycleOwner
                setViewModel(this@GiftSetComponentFragment.viewModel)

                binding = this
            }
            .root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the screen refreshes the content.
        viewModel.loadContent()
    }
}
