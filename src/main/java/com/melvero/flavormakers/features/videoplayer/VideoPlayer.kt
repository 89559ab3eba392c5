/*
 * Wraps an ExoPlayer behind IVideoPlayer and forwards its playback states, controller visibility
 * and load errors to a VideoPlayerMediator. setupMediaSource builds and stores the media source
 * and installs a process-wide cookie manager. initialize creates the player once, wires it to the
 * PlayerView and prepares the stored source, seeking to a saved position if there is one. release
 * records window, position and play-when-ready before destroying the player, so a later initialize
 * resumes from that point. replay and reset discard the saved position.
 */
package com.melvero.flavormakers.features.videoplayer

import android.content.Context
import android.view.View

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.PlaybackPreparer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.Util
import com.melvero.flavormakers.R
import com.melvero.flavormakers.features.videoplayer.VideoPlayerMediator.PlayerState

import java.net.ConnectException
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.net.UnknownHostException

import kotlin.math.max

class VideoPlayer(private val videoPlayerMediator: VideoPlayerMediator) : IVideoPlayer {

    /**
     * Keeps only cookies from the server that set them; setupMediaSource installs it as the
     * process-wide CookieHandler default.
     */
    private val cookieManager: CookieManager = CookieManager().apply {
        setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
    }

    override var exoPlayer: SimpleExoPlayer? = null
    private var mediaSource: MediaSource? = null
    private var startAutoPlay = true
    // -1 window index and Long.MIN_VALUE + 1 position mean "no saved start position"
    private var startWindow = -1
    private var startPosition: Long = -9223372036854775807L

    /**
     * A saved position exists only after updateStartPosition has run in release;
     * clearStartPosition sets the window back to -1.
     */
    private val hasStartPosition: Boolean
        get() = startWindow != -1

    /**
     * Autoplay is turned back on too, so the next setupMediaSource starts playback unless a
     * configuration passed to initialize turns it off.
     */
    private fun clearStartPosition() {
        startAutoPlay = true
        startWindow = -1
        startPosition = -9223372036854775807L
    }

    private val playerListener = object : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
            // 1 = idle, 2 = buffering, 3 = ready, 4 = ended
            when (state) {
                1 -> videoPlayerMediator.onPlayerStateChanged(PlayerState.IDLE)
                2 -> videoPlayerMediator.onPlayerStateChanged(PlayerState.BUFFERING)
                // Only READY passes playWhenReady on; the other states use the mediator's default.
                3 -> videoPlayerMediator.onPlayerStateChanged(PlayerState.READY, playWhenReady)
                4 -> videoPlayerMediator.onPlayerStateChanged(PlayerState.ENDED)
            }
        }
        override fun onPlayerError(e: ExoPlaybackException) {
            handleErrors(e)
        }
    }

    private val controllerVisibilityListener = com.google.android.exoplayer2.ui.PlayerControlView.VisibilityListener { visibility: Int ->
        when (visibility) {
            View.VISIBLE -> videoPlayerMediator.onControllerVisibilityChange(true)
            View.INVISIBLE, View.GONE -> videoPlayerMediator.onControllerVisibilityChange(false)
        }
    }

    private val playbackPreparer = PlaybackPreparer {
        exoPlayer?.prepare()
    }

    /**
     * Connection and unknown-host causes are checked first and reported as network errors. An HTTP
     * status failure is reported as an invalid-token error, and any other HTTP data source failure
     * as a generic error.
     */
    private fun handleErrors(e: ExoPlaybackException) {
        (e.cause as? HttpDataSource.HttpDataSourceException)?.let {
            when {
                it.cause is ConnectException || it.cause is UnknownHostException -> videoPlayerMediator.onNetworkError()
                it is HttpDataSource.InvalidResponseCodeException -> videoPlayerMediator.onInvalidTokenError()
                else -> videoPlayerMediator.onGenericError()
            }
        }
    }

    override fun pause() {
        exoPlayer?.setPlayWhenReady(false)
        videoPlayerMediator.onPause()
    }

    override fun play() {
        exoPlayer?.setPlayWhenReady(true)
        videoPlayerMediator.onPlay()
    }

    /**
     * pause runs even when no player exists, so the mediator still hears about the pause. The
     * position is saved while the player still holds it, and nulling exoPlayer makes the next
     * initialize build a new player.
     */
    override fun release() {
        pause()
        exoPlayer?.let { player ->
            updateStartPosition()
            player.stop()
            player.release()
            exoPlayer = null
        }
    }

    /**
     * Clearing the saved position means a later initialize prepares from the start instead of
     * seeking back to the old spot.
     */
    override fun replay() {
        clearStartPosition()
        exoPlayer?.seekTo(0L)
        exoPlayer?.setPlayWhenReady(true)
        videoPlayerMediator.onPlay()
    }

    override fun reset() {
        clearStartPosition()
    }

    /**
     * Does nothing when no player exists.
     */
    override fun retry() {
        exoPlayer?.prepare()
    }

    override fun initialize(context: Context, playerView: PlayerView, configuration: IVideoPlayer.Configuration) {
        // The elvis keeps an existing player, so the listener, volume, repeat mode and view wiring
        // are applied only when a new player is built.
        exoPlayer = exoPlayer ?: SimpleExoPlayer.Builder(context).build().apply {
            addListener(playerListener)
            // This writes the class field; a null autoPlay keeps the value left by release or by
            // clearStartPosition.
            startAutoPlay = configuration.autoPlay ?: startAutoPlay
            setPlayWhenReady(startAutoPlay)
            // When not muted, the player keeps its current volume.
            setVolume(if (configuration.muted) 0f else getVolume())
            // 2 = repeat all, 0 = repeat off
            setRepeatMode(if (configuration.loop) 2 else 0)
            playerView.setPlaybackPreparer(playbackPreparer)
            playerView.setControllerVisibilityListener(controllerVisibilityListener)
            playerView.setPlayer(this)
        }
        // This runs on every call, whether the player is new or reused.
        exoPlayer?.apply {
            if (hasStartPosition) {
                seekTo(startWindow, startPosition)
            }
            mediaSource?.let {
                // Passing !hasStartPosition as resetPosition keeps the seek just made. For
                // example, after release at window 0 and 12000 ms, this seeks to (0, 12000) and
                // prepares without resetting the position.
                prepare(it, !hasStartPosition, false)
            }
        }
    }

    /**
     * The source is stored even when there is no player yet; a later initialize prepares it.
     */
    override fun setupMediaSource(context: Context, videoUrl: String, resetState: Boolean) {
        val userAgent = Util.getUserAgent(context, context.getString(R.string.app_name))
        mediaSource = MediaSourceFactory.buildMediaSource(videoUrl, userAgent)
        // The identity check replaces the default handler only when it is a different object.
        if (CookieHandler.getDefault() !== cookieManager) {
            CookieHandler.setDefault(cookieManager)
        }

        exoPlayer?.apply {
            mediaSource?.also {
                prepare(it, !hasStartPosition, resetState)
            }
            // onPlay is reported only when autoplay is on; nothing is reported when it is off.
            setPlayWhenReady(startAutoPlay)
            if (startAutoPlay) {
                videoPlayerMediator.onPlay()
            }
        }
    }

    /**
     * Called only from release, before stop. max clamps a negative content position, so -5 would
     * be saved as 0.
     */
    private fun updateStartPosition() = exoPlayer?.let { player ->
        startAutoPlay = player.getPlayWhenReady()
        startWindow = player.getCurrentWindowIndex()
        startPosition = max(0L, player.getContentPosition())
    }
}
