/*
 * Declares the contract of the scan state machine: callers pass each Event to the on method of
 * currentState, and the machine reports its outcome through the LiveData properties for camera,
 * flash, scan status and permission prompts. Since currentState is a plain property and not
 * LiveData, each caller reads it at the moment it sends an event.
 */
package com.melvero.flavormakers.flavorscan

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.domain.model.Product

interface FlavorScanStateMachine {
    val actionDisplayPermissionBlockedMessage: LiveData<Any>
    val cameraIsFrozen: LiveData<Boolean>
    val currentState: State
    val flashIsAllowed: LiveData<Boolean>
    val flashIsOn: LiveData<Boolean>
    val isClosed: LiveData<Boolean>
    val scanIsRunning: LiveData<Boolean>
    val scanStatusMessageState: LiveData<ScanStatusMessageState>
    val actionRequestCameraPermission: LiveData<Any>

    enum class RecognitionEngineState {
        LOADING,
        AVAILABLE,
        ERROR,
    }

    /**
     * The view model exposes this value to the UI as recognitionEngineStatus.
     */
    enum class ScanStatusMessageState {
        EMPTY,
        LOADING_ENGINE,
        ENGINE_ERROR,
        RUNNING,
        NO_CONNECTION,
    }

    /**
     * Most events carry no data and are singleton objects, while ValidProductRecognized and
     * RecognitionEngineStateChanged are data classes holding a payload.
     */
    sealed class Event {
        object Start : Event()

        object BarcodeRunning : Event()
        data class ValidProductRecognized(val product: Product) : Event()
        object InvalidProductRecognized : Event()
        object IncorrectValidProductRecognized : Event()
        object Flash : Event()
        object Help : Event()
        object TryAgain : Event()
        object OnboardingCompleted : Event()

        object PermissionGranted : Event()
        object PermissionDenied : Event()
        object PermissionBlocked : Event()

        data class RecognitionEngineStateChanged(val state: RecognitionEngineState) : Event()

        object ConnectionDropped : Event()
        object ConnectionReestablished : Event()

        object Timeout : Event()
        object Close : Event()
    }

    /**
     * Each state decides in on how to react to an event, including events it ignores.
     */
    interface State {
        fun on(event: Event)
    }
}
