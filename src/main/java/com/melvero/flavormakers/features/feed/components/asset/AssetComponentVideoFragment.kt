/*
 * Shows one video, muted, looping and set to play on its own, in the player view of a view
 * binding, with the source URL-like string taken from the fragment arguments. One injected
 * mediator is passed to both the player and the view model, so both are built around the same
 * instance. The media source is set when the view is created, and the player is initialized on
 * each start, released on each stop and detached from its view when the view is destroyed. When
 * the view model reports that the connection is back, the player retries.
 */
package com.melvero.flavormakers.features.feed.components.asset

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.melvero.flavormakers.databinding.FragmentAssetComponentVideoBinding
import com.melvero.flavormakers.features.videoplayer.IVideoPlayer
import com.melvero.flavormakers.features.videoplayer.VideoPlayerMediator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AssetComponentVideoFragment : Fragment() {

    private val videoPlayerMediator: VideoPlayerMediator by inject()
    private val videoPlayer: IVideoPlayer by inject {
        parametersOf(videoPlayerMediator)
    }
    private val viewModel by viewModel<AssetComponentVideoViewModel> {
        parametersOf(videoPlayerMediator)
    }

    private var binding: FragmentAssetComponentVideoBinding? = null
    private var videoSource: String? = null

    companion object {

        private const val VIDEO_SOURCE = "VIDEO_SOURCE"

        fun newInstance(videoSource: String): AssetComponentVideoFragment {
            return AssetComponentVideoFragment().apply {
                arguments = Bundle().apply {
                    putString(VIDEO_SOURCE, videoSource)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments or no stored key, videoSource stays null, and onViewCreated then skips
        // setting up media.
        arguments?.let {
            videoSource = it.getString(VIDEO_SOURCE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentAssetComponentVideoBinding.inflate(inflater).apply {
            // Ties data-bound layout expressions to the view's lifecycle, so they stop updating
            // once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@AssetComponentVideoFragment.viewModel)
        }.also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before onStart, so the media source is already set when setupPlayer first
        // initializes the player.
        videoSource?.let {
            videoPlayer.setupMediaSource(requireContext(), it)
            binding?.pvAssetComponentVideo?.requestFocus()
        }
        setUpViewModel()
    }

    private fun setUpViewModel() {
        // Observed with the view lifecycle, so the observer goes away with the view; a false value
        // does nothing.
        viewModel.getOnConnectionStatusChanged().observe(viewLifecycleOwner, { connected ->
            if (connected) {
                videoPlayer.retry()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // onStart has already initialized the player, so this only initializes it again when
        // exoPlayer is still null at resume.
        if (videoPlayer.exoPlayer == null) {
            setupPlayer(requireContext())
        }
    }

    override fun onStart() {
        super.onStart()
        setupPlayer(requireContext())
    }

    override fun onPause() {
        super.onPause()
        binding?.pvAssetComponentVideo?.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the initialize call in onStart, so each start and stop cycle builds and frees
        // one player.
        videoPlayer.release()
    }

    override fun onDestroyView() {
        // The player is detached from the view before the binding reference is dropped.
        binding?.pvAssetComponentVideo?.player = null
        binding = null
        super.onDestroyView()
    }

    private fun setupPlayer(context: Context) {
        // With no view (binding null), nothing is initialized.
        binding?.let {
            videoPlayer.initialize(
                context,
                it.pvAssetComponentVideo,
                IVideoPlayer.Configuration(
                    autoPlay = true,
                    muted = true,
                    loop = true
                )
            )
            it.pvAssetComponentVideo.onResume()
        }
    }
}
