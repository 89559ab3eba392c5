/*
 * Shows one VR feed component. It inflates a data-bound layout backed by a view model resolved
 * through feedComponentViewModel, and hides the embedded experience view's contents from
 * accessibility services. Instances are built through newInstance, which attaches a feed id and a
 * component id with withFeedComponentArgs.
 */
package com.melvero.flavormakers.features.feed.components.vr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melvero.flavormakers.databinding.FragmentVrComponentBinding
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.feed.components.feedComponentViewModel
import com.melvero.flavormakers.features.feed.components.withFeedComponentArgs

class VrComponentFragment : Fragment() {

    /**
     * Held through viewLifecycleAwareProperty, so it must be assigned in onCreateView before
     * onViewCreated reads it.
     */
    private var binding by viewLifecycleAwareProperty<FragmentVrComponentBinding>()

    private val viewModel: VrComponentViewModel by feedComponentViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVrComponentBinding.inflate(inflater).apply {
            // Lets bound LiveData values refresh the layout only while the fragment's view
            // lifecycle is active.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@VrComponentFragment.viewModel)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // NO_HIDE_DESCENDANTS makes accessibility services skip the included experience view and
        // everything inside it.
        binding.iVrExperience.root.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    }

    companion object {
        fun newInstance(feedId: String, componentId: String): Fragment {
            return VrComponentFragment().withFeedComponentArgs(feedId, componentId)
        }
    }
}
