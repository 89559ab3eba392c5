/*
 * Base fragment that ties a video player's lifecycle to its own. onStart initializes the player
 * and resumes the view; onStop pauses the view and releases the player, which keeps the saved
 * position for the next start. On resume, the screen mode either forces landscape or follows the
 * sensor. System bars are hidden in landscape and shown again on a portrait change or when the
 * view is destroyed. Subclasses supply the player and view and react to orientation changes
 * through doOnConfigurationChanged.
 */
package com.melvero.flavormakers.features.videoplayer

import android.content.Context
import android.content.res.Configuration

import com.google.android.exoplayer2.ui.PlayerView
import com.melvero.flavormakers.analytics.AnalyticsFragment
import com.melvero.flavormakers.common.extensions.getOrientation
import com.melvero.flavormakers.common.extensions.hideSystemUi
import com.melvero.flavormakers.common.extensions.requestLandscapeOrientation
import com.melvero.flavormakers.common.extensions.requestPortraitOrientation
import com.melvero.flavormakers.common.extensions.requestUnspecifiedOrientation
import com.melvero.flavormakers.common.extensions.showSystemUi

abstract class VideoPlayerFragment(private val screenMode: ScreenMode) :
    AnalyticsFragment() {
    abstract val videoPlayer: IVideoPlayer
    abstract val playerView: PlayerView
    /**
     * Every setup uses the same configuration: sound on and no repeat.
     */
    private val playerConfiguration = IVideoPlayer.Configuration(muted = false, loop = false)

    open fun doOnConfigurationChanged(newConfig: Configuration) {
    }

    override fun doOnResume() {
        when (screenMode) {
            ScreenMode.LANDSCAPE -> activity?.let { activity -> activity.requestLandscapeOrientation(); activity.hideSystemUi() }
            ScreenMode.FULL_SENSOR -> activity?.requestUnspecifiedOrientation()
        }

        activity?.let { activity ->
            if (activity.getOrientation() == Configuration.ORIENTATION_LANDSCAPE) {
                activity.hideSystemUi()
            }
        }

        // Sets the player up again only if none exists; onStart normally has already done this.
        if (videoPlayer.exoPlayer == null) {
            requireContext().let(::setupPlayer)
        }
    }

    /**
     * Subclasses cannot override this. They get doOnConfigurationChanged, which runs after the
     * system bars have been updated.
     */
    final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> activity?.hideSystemUi()
            else -> activity?.showSystemUi()
        }
        doOnConfigurationChanged(newConfig)
    }

    /**
     * Portrait orientation is requested and the bars are restored whatever screen mode was used.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.run {
            requestPortraitOrientation()
            showSystemUi()
        }
    }

    final override fun onStart() {
        super.onStart()
        requireContext().let(::setupPlayer)
    }

    final override fun onStop() {
        super.onStop()
        playerView.onPause()
        videoPlayer.release()
    }

    private fun setupPlayer(context: Context) {
        videoPlayer.initialize(context, playerView, playerConfiguration)
        playerView.onResume()
    }

    enum class ScreenMode {
        LANDSCAPE,
        FULL_SENSOR
    }
}
