/*
 * Turns player callbacks into observable UI state. The player reports state changes, play/pause
 * and controller visibility here, and observers read the read-only LiveData views. Every update
 * uses postValue, so callbacks may come from any thread. Observers receive the values later on the
 * main thread, and quick successive posts may be merged into the last one. Errors are sent through
 * SingleLiveEvent objects exposed as LiveData<Any>.
 */
package com.melvero.flavormakers.features.videoplayer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvero.flavormakers.tools.SingleLiveEvent

class MutableVideoPlayerMediator : VideoPlayerMediator {
    private val _videoIsPlaying = MutableLiveData(false)
    private val _controllerIsVisible = MutableLiveData(false)
    private val _isBuffering = MutableLiveData(false)
    /**
     * Starts true and becomes false only when a READY state arrives.
     */
    private val _isIdle = MutableLiveData(true)
    private val _videoHasEnded = MutableLiveData(false)
    private val _onNetworkError = SingleLiveEvent<Any>()
    private val _onGenericError = SingleLiveEvent<Any>()
    private val _onInvalidTokenError = SingleLiveEvent<Any>()

    override val videoIsPlaying = _videoIsPlaying as LiveData<Boolean>
    override val controllerIsVisible = _controllerIsVisible as LiveData<Boolean>
    override val isBuffering = _isBuffering as LiveData<Boolean>
    override val isIdle = _isIdle as LiveData<Boolean>
    override val videoHasEnded = _videoHasEnded as LiveData<Boolean>
    override val onNetworkError = _onNetworkError as LiveData<Any>
    override val onGenericError = _onGenericError as LiveData<Any>
    override val onInvalidTokenError = _onInvalidTokenError as LiveData<Any>

    override fun onPlayerStateChanged(state: VideoPlayerMediator.PlayerState, isPlaying: Boolean) {
        when (state) {
            // Leaves isIdle and videoHasEnded as they were.
            VideoPlayerMediator.PlayerState.BUFFERING -> {
                _videoIsPlaying.postValue(false)
                _isBuffering.postValue(true)
            }
            // isPlaying is read only in this state; every other state forces videoIsPlaying to
            // false.
            VideoPlayerMediator.PlayerState.READY -> {
                _videoIsPlaying.postValue(isPlaying)
                _isBuffering.postValue(false)
                _isIdle.postValue(false)
            }
            VideoPlayerMediator.PlayerState.IDLE -> {
                _videoIsPlaying.postValue(false)
                _isBuffering.postValue(false)
                _isIdle.postValue(true)
            }
            // isBuffering is left unchanged. videoHasEnded stays true until onPlay clears it,
            // because no player state resets it.
            VideoPlayerMediator.PlayerState.ENDED -> {
                _videoIsPlaying.postValue(false)
                _videoHasEnded.postValue(true)
            }
        }
    }

    /**
     * The only place where videoHasEnded is set back to false, for example when a replay starts.
     */
    override fun onPlay() {
        _videoIsPlaying.postValue(true)
        _videoHasEnded.postValue(false)
    }

    override fun onPause() {
        _videoIsPlaying.postValue(false)
    }

    override fun onControllerVisibilityChange(isVisible: Boolean) {
        _controllerIsVisible.postValue(isVisible)
    }

    override fun onNetworkError() {
        _onNetworkError.postCall()
    }

    override fun onGenericError() {
        _onGenericError.postCall()
    }

    override fun onInvalidTokenError() {
        _onInvalidTokenError.postCall()
    }
}
