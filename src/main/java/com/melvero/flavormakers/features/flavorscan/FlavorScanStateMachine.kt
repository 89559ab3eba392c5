/*
 * Declares the contract for the scan screen's state machine: callers send an Event to currentState
 * through on, and the machine reports its effects through LiveData flags, one-shot action streams
 * and a status message. Senders in this package read currentState again on every dispatch rather
 * than keeping a State of their own.
 */
package com.melvero.flavormakers.features.flavorscan

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.domain.model.Product

interface FlavorScanStateMachine {

    val scanIsRunning: LiveData<Boolean>
    val flashIsOn: LiveData<Boolean>
    val flashIsAllowed: LiveData<Boolean>
    val cameraIsFrozen: LiveData<Boolean>
    /**
     * These action streams are typed Any?, so observers react to the fact that something was
     * emitted, not to its value.
     */
    val actionRequestCameraPermission: LiveData<Any?>
    val actionDisplayPermissionBlockedMessage: LiveData<Any?>
    val isClosed: LiveData<Boolean>
    val scanStatusMessageState: LiveData<ScanStatusMessageState>
    val currentState: State

    /**
     * Every State accepts any Event, so the same event can do different things depending on which
     * state is current.
     */
    interface State {
        fun on(event: Event)
    }

    sealed class Event {
        object Start : Event()
        object PermissionGranted : Event()
        object PermissionDenied : Event()
        object PermissionBlocked : Event()
        object OnboardingCompleted : Event()
        /**
         * Carries one of the RecognitionEngineState values, so a single event type covers engine
         * loading, success and failure.
         */
        data class RecognitionEngineStateChanged(val state: RecognitionEngineState) : Event()
        object Help : Event()
        object Flash : Event()
        object TryAgain : Event()
        object ConnectionDropped : Event()
        object ConnectionReestablished : Event()
        data class ValidProductRecognized(val product: Product) : Event()
        object IncorrectValidProductRecognized : Event()
        object InvalidProductRecognized : Event()
        object Timeout : Event()
        object Close : Event()
    }

    enum class RecognitionEngineState {
        LOADING,
        AVAILABLE,
        ERROR
    }

    enum class ScanStatusMessageState {
        EMPTY,
        LOADING_ENGINE,
        ENGINE_ERROR,
        RUNNING,
        NO_CONNECTION
    }
}
