/*
 * Shows a bottom sheet that plays a bundled clip muted on an endless loop and closes when its
 * button is tapped. The player is built once per fragment in onCreate, attached to the view and
 * prepared in onViewCreated, and released in onDestroyView, so these steps run in that order.
 */
package com.melvero.flavormakers.features.whatsnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.melvero.flavormakers.R
import com.melvero.flavormakers.customviews.LockedBottomSheetFragment
import com.melvero.flavormakers.databinding.FragmentWhatsNewBinding
import com.melvero.flavormakers.extensions.viewLifecycleAwareProperty

class WhatsNewFragment : LockedBottomSheetFragment() {

    private var binding by viewLifecycleAwareProperty<FragmentWhatsNewBinding>()
    private lateinit var exoPlayer: ExoPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FlavorMakerTheme_BottomSheetDialog)
        // With playWhenReady set, zero volume and REPEAT_MODE_ALL, the clip starts silently as
        // soon as it is prepared and restarts from the beginning when it ends.
        exoPlayer = SimpleExoPlayer.Builder(requireContext()).build().apply {
            playWhenReady = true
            volume = 0f
            repeatMode = Player.REPEAT_MODE_ALL
            setMediaItem(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(R.raw.inspiration_whats_new)))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View =
        FragmentWhatsNewBinding
            .inflate(inflater)
            .apply {
                // Data-binding expressions follow the view's lifecycle rather than the fragment's.
                lifecycleOwner = viewLifecycleOwner
                binding = this
            }.root

    override fun onDestroyView() {
        // Releases the player's resources when the view is destroyed.
        exoPlayer.release()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPlayer()
        setupShowMoreButton()
    }

    private fun setupPlayer() {
        binding.pvWhatsNew.player = exoPlayer
        // Preparing after the player is attached to pvWhatsNew means playback, already set to
        // start when ready, renders into that view.
        exoPlayer.prepare()
    }

    private fun setupShowMoreButton() {
        binding.bWhatsNewShowMe.setOnClickListener {
            // Closes the sheet by navigating up instead of opening another screen.
            findNavController().navigateUp()
        }
    }
}
