package com.melvero.flavormakers.features.videoplayer

import android.content.Context
import android.view.View

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.b2
import com.google.android.exoplayer2.r1
import com.google.android.exoplayer2.s1
import com.google.android.exoplayer2.source.m
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.n0
import com.melvero.flavormakers.R
import com.melvero.flavormakers.features.videoplayer.VideoPlayerMediator.PlayerState

import java.net.ConnectException
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.net.UnknownHostException

import kotlin.math.max

/**
 * Saved start fields outlive the player, so after release the next initialize resumes where
 * playback stopped.
 */
class VideoPlayer(private val videoPlayerMediator: VideoPlayerMediator) : IVideoPlayer {

    /**
     * Accepts cookies only from the server that set them; becomes the process-wide default handler
     * once a media source is set up.
     */
    private val cookieManager: CookieManager = CookieManager().apply {
        setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
    }

    override var exoPlayer: b2? = null
    private var mediaSource: m? = null
    private var startAutoPlay = true
    // -1 window index and Long.MIN_VALUE + 1 position mean "no saved start position"
    private var startWindow = -1
    private var startPosition: Long = -9223372036854775807L

    private val hasStartPosition: Boolean
        get() = startWindow != -1

    private fun clearStartPosition() {
        startAutoPlay = true
        startWindow = -1
        startPosition = -9223372036854775807L
    }

    private val playerListener = object : s1.c {
        override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
            // 1 = idle, 2 = buffering, 3 = ready, 4 = ended
            when (state) {
                1 -> videoPlayerMediator.onPlayerStateChanged(PlayerState.IDLE)
                2 -> videoPlayerMediator.onPlayerStateChanged(PlayerState.BUFFERING)
                3 -> videoPlayerMediator.onPlayerStateChanged(PlayerState.READY, playWhenReady)
                4 -> videoPlayerMediator.onPlayerStateChanged(PlayerState.ENDED)
            }
        }
        override fun onPlayerError(e: ExoPlaybackException) {
            handleErrors(e)
        }
    }

    private val controllerVisibilityListener = com.google.android.exoplayer2.ui.m.d { visibility: Int ->
        when (visibility) {
            View.VISIBLE -> videoPlayerMediator.onControllerVisibilityChange(true)
            View.INVISIBLE, View.GONE -> videoPlayerMediator.onControllerVisibilityChange(false)
        }
    }

    private val playbackPreparer = r1 {
        exoPlayer?.b1()
    }

    /**
     * Only HTTP data-source failures reach the mediator; any other playback error is dropped.
     * Connection and unknown-host causes win over a bad response code, which is reported as an
     * invalid token.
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
        exoPlayer?.x(false)
        videoPlayerMediator.onPause()
    }

    override fun play() {
        exoPlayer?.x(true)
        videoPlayerMediator.onPlay()
    }

    /**
     * The start position must be saved before the player is released and nulled. A second call
     * still reports onPause but saves nothing.
     */
    override fun release() {
        pause()
        exoPlayer?.let { player ->
            updateStartPosition()
            player.a0()
            player.release()
            exoPlayer = null
        }
    }

    override fun replay() {
        // Clearing first means a later release/initialize cycle keeps the new start, not the old
        // saved one.
        clearStartPosition()
        exoPlayer?.X(0L)
        exoPlayer?.x(true)
        videoPlayerMediator.onPlay()
    }

    override fun reset() {
        clearStartPosition()
    }

    override fun retry() {
        exoPlayer?.b1()
    }

    override fun initialize(context: Context, playerView: PlayerView, configuration: IVideoPlayer.Configuration) {
        // An existing player is kept as is: listener, looping, mute and view wiring run only when
        // a new one is built.
        exoPlayer = exoPlayer ?: b2.b(context).x().apply {
            r(playerListener)
            x(configuration.autoPlay ?: startAutoPlay)
            j1(if (configuration.muted) 0f else Q0())
            // 2 = repeat all, 0 = repeat off
            G(if (configuration.loop) 2 else 0)
            playerView.setPlaybackPreparer(playbackPreparer)
            playerView.setControllerVisibilityListener(controllerVisibilityListener)
            playerView.setPlayer(this)
        }
        exoPlayer?.apply {
            if (hasStartPosition) {
                g(startWindow, startPosition)
            }
            // A source kept from an earlier setup is reattached here after a release/initialize
            // cycle.
            mediaSource?.let {
                U0(it, !hasStartPosition, false)
            }
        }
    }

    override fun setupMediaSource(context: Context, videoUrl: String, resetState: Boolean) {
        val userAgent = n0.d0(context, context.getString(R.string.app_name))
        mediaSource = MediaSourceFactory.buildMediaSource(videoUrl, userAgent)
        // The identity check avoids reinstalling on every call; any other default handler in the
        // process is replaced.
        if (CookieHandler.getDefault() !== cookieManager) {
            CookieHandler.setDefault(cookieManager)
        }

        exoPlayer?.apply {
            mediaSource?.also {
                U0(it, !hasStartPosition, resetState)
            }
            x(startAutoPlay)
            videoPlayerMediator.onPlay()
        }
    }

    private fun updateStartPosition() = exoPlayer?.let { player ->
        startAutoPlay = player.i()
        startWindow = player.v()
        // A negative position is saved as 0, e.g. -5 becomes 0.
        startPosition = max(0L, player.y())
    }
}
