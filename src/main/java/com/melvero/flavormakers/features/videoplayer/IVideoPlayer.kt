/*
 * Defines the contract for a player wrapper that exposes its ExoPlayer. The wrapper is set up with
 * a view and a Configuration, given a media URL, and then driven by playback controls.
 */
package com.melvero.flavormakers.features.videoplayer

import android.content.Context
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView

interface IVideoPlayer {
    val exoPlayer: SimpleExoPlayer?

    fun initialize(context: Context, receiver: PlayerView, configuration: Configuration)
    fun setupMediaSource(context: Context, videoUrl: String, playWhenReady: Boolean = false)
    fun play()
    fun pause()
    fun replay()
    fun reset()
    fun release()
    fun retry()

    /**
     * autoPlay may be left null, but muted and loop must always be given.
     */
    data class Configuration(
            val autoPlay: Boolean? = null,
            val muted: Boolean,
            val loop: Boolean
    )
}
