/*
 * Shows one feed asset by keeping either the image view or the video container. onCreateView
 * inflates and stores the binding and hands it the view model; onViewCreated then observes state
 * and starts loading. For video, a child video fragment is added under a tag built from the
 * component id and the image view is removed; otherwise the video container is removed.
 */
package com.melvero.flavormakers.features.feed.components.asset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melvero.flavormakers.R
import com.melvero.flavormakers.databinding.FragmentAssetComponentBinding
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.feed.components.feedComponentViewModel
import com.melvero.flavormakers.features.feed.components.withFeedComponentArgs

/**
 * AssetComponent displays a feed asset, either an image or a video.
 */
class AssetComponentFragment : Fragment() {

    val viewModel: AssetComponentViewModel by feedComponentViewModel()

    var binding: FragmentAssetComponentBinding by viewLifecycleAwareProperty()

    companion object {
        fun newInstance(feedId: String, componentId: String): Fragment =
            AssetComponentFragment().withFeedComponentArgs(
                feedId,
                componentId
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        FragmentAssetComponentBinding.inflate(inflater)
            .apply {
                // Lets binding expressions that read LiveData refresh with the view lifecycle.
                lifecycleOwner = viewLifecycleOwner
                setViewModel(this@AssetComponentFragment.viewModel)

                binding = this
            }
            .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViewModel()
    }

    fun setUpViewModel() {
        // Scoped to the view lifecycle, so the observer stops once the view and its binding are
        // gone.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when {
                state.isVideo -> {
                    val transaction = childFragmentManager.beginTransaction()
                    // Component id "c7" gives tag "c7-video"; a later emission finds that child by
                    // tag instead of adding a second video fragment.
                    val videoTag: String = arguments?.getString("COMPONENT_ID_KEY") + "-video"
                    val fragment = childFragmentManager.findFragmentByTag(videoTag)
                    // add the video fragment only when the container doesn't already hold it
                    if (fragment == null || !fragment.isAdded) {
                        transaction.add(
                            R.id.fcv_asset_component_video,
                            AssetComponentVideoFragment.newInstance(state.source),
                            videoTag
                        )
                    }

                    transaction.commit()
                    binding.flAssetComponent.removeView(binding.ivAssetComponentImage)
                }
                else -> {
                    // Covers images and any other asset type, keeping the image view.
                    binding.flAssetComponent.removeView(binding.fcvAssetComponentVideo)
                }
            }
        }

        // Runs after the observer is attached, so the loaded state reaches it.
        viewModel.loadContent()
    }
}
