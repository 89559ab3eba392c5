/*
 * Shows a landscape video screen for the Video passed in the navigation arguments. The same
 * injected mediator goes to both the view model and the injected player, so the two share one
 * channel. onCreateView inflates the layout, binds the view model and stores the binding.
 * onViewCreated then subscribes to the view model: it loads the URL into the player, retries after
 * reconnection, hides the controls once playback ends, and forwards play, pause and replay
 * actions.
 */
package com.melvero.flavormakers.features.vr.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.google.android.exoplayer2.ui.PlayerView
import com.melvero.flavormakers.databinding.FragmentVrPlayerBinding
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty
import com.melvero.flavormakers.features.videoplayer.IVideoPlayer
import com.melvero.flavormakers.features.videoplayer.VideoPlayerFragment
import com.melvero.flavormakers.features.videoplayer.VideoPlayerMediator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class VrPlayerFragment :
    VideoPlayerFragment(screenMode = ScreenMode.LANDSCAPE) {

    private var binding by viewLifecycleAwareProperty<FragmentVrPlayerBinding>()

    private val args: VrPlayerFragmentArgs by navArgs()
    private val videoPlayerMediator: VideoPlayerMediator by inject()
    private val viewModel: VrPlayerViewModel by viewModel {
        parametersOf(args.video, videoPlayerMediator)
    }

    override val videoPlayer: IVideoPlayer by inject { parametersOf(videoPlayerMediator) }
    /**
     * Being lazy, this must first be read after onCreateView has set binding, and it keeps that
     * first view even if the view is later recreated.
     */
    override val playerView: PlayerView by lazy {
        binding.pvVrPlayer
    }

    /**
     * Uses viewLifecycleOwner, so it must run only while a view exists, as it does from
     * onViewCreated.
     */
    fun observeEvents() {
        viewModel.apply {
            videoUrl.observe(viewLifecycleOwner) { videoUrl ->
                context?.let {
                    videoPlayer.setupMediaSource(it, videoUrl)
                    binding.pvVrPlayer.requestFocus()
                }
            }

            onConnectionStatusChanged.observe(viewLifecycleOwner) { isConnected ->
                if (isConnected) {
                    // Only a change to connected triggers a retry; a disconnect is ignored here.
                    videoPlayer.retry()
                }
            }

            videoHasEnded.observe(viewLifecycleOwner) {
                // For example, a value of true (the video ended) turns the controller off, and
                // false turns it back on.
                binding.pvVrPlayer.useController = !it
            }

            // region Control
            actionOnPlayButtonClicked.observe(viewLifecycleOwner) {
                videoPlayer.play()
            }

            actionOnPauseButtonClicked.observe(viewLifecycleOwner) {
                videoPlayer.pause()
            }

            actionOnReplayButtonClicked.observe(viewLifecycleOwner) {
                videoPlayer.replay()
            }

            // endregion
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentVrPlayerBinding.inflate(inflater).apply {
            // Lets binding expressions observe LiveData against the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@VrPlayerFragment.viewModel)
            // Stored before root is returned so playerView and the observers can reach it.
            binding = this
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents()
    }
}
