/*
 * Turns the mediator's playing, buffering, controller and ended streams into the visibility flags
 * a player screen binds to. Both button mediators write the same three cached status fields and
 * then recompute their own flag, so each flag uses the latest value either of them has received. A
 * MediatorLiveData only listens to its sources while it has an active observer.
 */
package com.melvero.flavormakers.features.videoplayer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.ConnectionAwareViewModel
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.extensions.switchMap

abstract class VideoPlayerViewModel(
    val videoPlayerMediator: VideoPlayerMediator,
    crashReport: CrashReport,
    dispatcherMap: DispatcherMap
) : ConnectionAwareViewModel(dispatcherMap, crashReport) {

    /**
     * These are the latest values received from the mediator, and both button flags share them.
     */
    private var videoIsPlayingStatus: Boolean = false
    private var isBufferingStatus: Boolean = false
    private var controllerIsVisibleStatus: Boolean = false

    /**
     * Each source stores its value before recomputing, so the new value is already used in the
     * result.
     */
    private val _playButtonIsVisible = MediatorLiveData<Boolean>().apply {
        addSource(videoPlayerMediator.videoIsPlaying) {
            videoIsPlayingStatus = it
            updatePlayButtonVisibility()
        }
        addSource(videoPlayerMediator.controllerIsVisible) {
            controllerIsVisibleStatus = it
            updatePlayButtonVisibility()
        }
        addSource(videoPlayerMediator.isBuffering) {
            isBufferingStatus = it
            updatePlayButtonVisibility()
        }
    }

    private val _pauseButtonIsVisible = MediatorLiveData<Boolean>().apply {
        addSource(videoPlayerMediator.videoIsPlaying) {
            videoIsPlayingStatus = it
            updatePauseButtonVisibility()
        }
        addSource(videoPlayerMediator.controllerIsVisible) {
            controllerIsVisibleStatus = it
            updatePauseButtonVisibility()
        }
        addSource(videoPlayerMediator.isBuffering) {
            isBufferingStatus = it
            updatePauseButtonVisibility()
        }
    }

    val pauseButtonIsVisible: LiveData<Boolean> = _pauseButtonIsVisible

    val playButtonIsVisible: LiveData<Boolean> = _playButtonIsVisible

    val videoHasEnded: LiveData<Boolean>
        get() = videoPlayerMediator.videoHasEnded

    /**
     * Buffering is hidden once the video has ended: buffering=true with ended=true yields false.
     */
    val isBuffering: LiveData<Boolean> =
        videoPlayerMediator.isBuffering.switchMap { isBuffering ->
            videoPlayerMediator.videoHasEnded.map { videoHasEnded -> isBuffering && !videoHasEnded }
        }

    /**
     * An ended video forces the controller visible whatever its own flag says.
     */
    val controllerIsVisible: LiveData<Boolean> =
        videoPlayerMediator.controllerIsVisible.switchMap { isVisible ->
            videoPlayerMediator.videoHasEnded.map { videoHasEnded -> isVisible || videoHasEnded }
        }

    /**
     * Pause shows only when the video is playing, not buffering and the controller is visible. For
     * example, playing=true, buffering=false and visible=true gives true here, while play gets
     * false.
     */
    private fun updatePauseButtonVisibility() {
        _pauseButtonIsVisible.value =
            videoIsPlayingStatus && !isBufferingStatus && controllerIsVisibleStatus
    }

    private fun updatePlayButtonVisibility() {
        _playButtonIsVisible.value =
            !videoIsPlayingStatus && !isBufferingStatus && controllerIsVisibleStatus
    }
}
