/*
 * Contract between the player and its observers: the player calls the on methods, and observers
 * read controller visibility, errors and playback state from the LiveData streams.
 */
package com.melvero.flavormakers.features.videoplayer

import androidx.lifecycle.LiveData

interface VideoPlayerMediator {
    val controllerIsVisible: LiveData<Boolean>
    val onNetworkError: LiveData<Any>
    val onInvalidTokenError: LiveData<Any>
    val onGenericError: LiveData<Any>
    val videoHasEnded: LiveData<Boolean>
    val isIdle: LiveData<Boolean>
    val videoIsPlaying: LiveData<Boolean>
    val isBuffering: LiveData<Boolean>

    fun onControllerVisibilityChange(controllerIsVisible: Boolean)
    fun onNetworkError()
    fun onInvalidTokenError()
    fun onGenericError()
    /**
     * VideoPlayer passes a real playWhenReady only for READY; all other states get true.
     */
    fun onPlayerStateChanged(playerState: PlayerState, playWhenReady: Boolean = true)
    fun onPlay()
    fun onPause()

    enum class PlayerState {
        IDLE,
        BUFFERING,
        READY,
        ENDED,
    }
}
