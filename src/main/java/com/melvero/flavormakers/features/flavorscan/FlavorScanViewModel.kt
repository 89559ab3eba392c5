/*
 * Bridges the recognition library, network state, product repository and a countdown timer to the
 * scan state machine, turning each callback into an Event sent to the machine's current state.
 * Construction subscribes to network changes and then sends Start, and onCleared unsubscribes and
 * cancels the timer. The scan-running flag exposed to the view drives the timer: it starts when
 * scanning begins, is cancelled when scanning stops, and an expired timer sends Timeout. Product
 * lookups run through performRequestSafely, and both a failure and a missing product are reported
 * as InvalidProductRecognized.
 */
package com.melvero.flavormakers.features.flavorscan

import androidx.lifecycle.map
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.ConnectionAwareViewModel
import com.melvero.flavormakers.connectivity.NetworkStateObservable
import com.melvero.flavormakers.connectivity.NetworkStateObserver
import com.melvero.flavormakers.domain.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.repository.IProductRepository
import com.melvero.flavormakers.features.flavorscan.FlavorScanStateMachine.Event.ConnectionDropped
import com.melvero.flavormakers.features.flavorscan.FlavorScanStateMachine.Event.ConnectionReestablished
import com.melvero.flavormakers.features.flavorscan.FlavorScanStateMachine.Event.InvalidProductRecognized
import com.melvero.flavormakers.features.flavorscan.FlavorScanStateMachine.Event.PermissionBlocked
import com.melvero.flavormakers.features.flavorscan.FlavorScanStateMachine.Event.PermissionDenied
import com.melvero.flavormakers.features.flavorscan.FlavorScanStateMachine.Event.RecognitionEngineStateChanged
import com.melvero.flavormakers.features.flavorscan.FlavorScanStateMachine.Event.Timeout
import com.melvero.flavormakers.features.flavorscan.FlavorScanStateMachine.Event.ValidProductRecognized
import com.melvero.flavormakers.features.flavorscan.FlavorScanStateMachine.RecognitionEngineState
import com.melvero.flavormakers.tools.ActivityAwareLiveData
import com.melvero.flavormakers.tools.SingleLiveEvent
import com.melvero.flavormakers.tools.Timer
import com.melvero.imagerecognition.LoadListener
import com.melvero.imagerecognition.RecognitionListener

class FlavorScanViewModel(
    private val networkState: NetworkStateObservable,
    private val productRepository: IProductRepository,
    private val timer: Timer,
    private val stateMachine: FlavorScanStateMachine,
    private val analyticsLogger: AnalyticsLogger,
    val navigation: FlavorScanNavigation,
    dispatcherMap: DispatcherMap,
    crashReport: CrashReport
) : ConnectionAwareViewModel(dispatcherMap, crashReport),
        NetworkStateObserver,
    LoadListener,
    RecognitionListener {

    /**
     * Each change of the machine's flag also drives the timer: true starts it and, if the network
     * is already down, sends ConnectionDropped so the machine learns of a connection lost before
     * scanning began; false cancels it. As with any LiveData map, this lambda runs only while the
     * result has an active observer.
     */
    val scanIsRunning = stateMachine.scanIsRunning.map {
        if (it) {
            startTimer()
            if (networkState.isConnected().not()) {
                stateMachine.currentState.on(FlavorScanStateMachine.Event.ConnectionDropped)
            }
        } else {
            cancelTimer()
        }
        it
    }

    /**
     * The first lambda brings the timer back in line with scanIsRunning and the second always
     * cancels it; ActivityAwareLiveData decides when each one is called.
     */
    private val _timerIsRunning = ActivityAwareLiveData(
        {
            if (scanIsRunning.value == true) {
                startTimer()
            } else {
                cancelTimer()
            }
        },
        {
            cancelTimer()
        }
    )
    private val _actionDismissPermissionBlockedMessage = SingleLiveEvent<Any?>()

    /**
     * Subscribing first means network callbacks are already delivered by the time the machine
     * handles Start.
     */
    init {
        networkState.subscribe(this)
        stateMachine.currentState.on(FlavorScanStateMachine.Event.Start)
    }

    /**
     * There are only two outcomes, a true flag sending PermissionDenied and a false flag sending
     * PermissionBlocked, so the machine decides whether to ask again or show the blocked message.
     */
    fun onCameraPermissionMissing(permissionShouldBeExplained: Boolean) {
        if (permissionShouldBeExplained) {
            stateMachine.currentState.on(PermissionDenied)
        } else {
            stateMachine.currentState.on(PermissionBlocked)
        }
    }

    /**
     * Looks up the recognized id in the repository; a product found sends ValidProductRecognized
     * with it, while a null result or an error handled by performRequestSafely sends
     * InvalidProductRecognized.
     */
    override fun onKnownObjectFound(id: String) {
        performRequestSafely(
            errorAction = {
                stateMachine.currentState.on(InvalidProductRecognized)
            },
            request = {
                productRepository.getById(id)?.let {
                    stateMachine.currentState.on(ValidProductRecognized(it))
                } ?: stateMachine.currentState.on(InvalidProductRecognized)
            }
        )
    }

    /**
     * Same lookup as onKnownObjectFound but by UPC through getByUpcE; the UPC_SEARCH event is
     * logged before the request, so it is counted whether or not a product is found.
     */
    override fun onBarcodeFound(upc: String) {
        analyticsLogger.logEvent(AnalyticsLogger.Event.UPC_SEARCH)

        performRequestSafely(
            errorAction = {
                stateMachine.currentState.on(InvalidProductRecognized)
            },
            request = {
                productRepository.getByUpcE(upc)?.let {
                    stateMachine.currentState.on(ValidProductRecognized(it))
                } ?: stateMachine.currentState.on(InvalidProductRecognized)
            }
        )
    }

    /**
     * Connectivity callbacks map one-to-one onto ConnectionReestablished and ConnectionDropped.
     */
    override fun onConnected() {
        stateMachine.currentState.on(ConnectionReestablished)
    }

    override fun onDisconnected() {
        stateMachine.currentState.on(ConnectionDropped)
    }

    /**
     * Load failure reports ERROR and success reports AVAILABLE; this class never sends LOADING.
     */
    override fun onLoadError() {
        stateMachine.currentState.on(RecognitionEngineStateChanged(RecognitionEngineState.ERROR))
    }

    override fun onLoaded() {
        stateMachine.currentState.on(RecognitionEngineStateChanged(RecognitionEngineState.AVAILABLE))
    }

    override fun onRecognitionError() {
    }

    /**
     * Stopping the countdown here means no Timeout is sent after the view model is gone.
     */
    override fun onCleared() {
        networkState.unsubscribe()
        cancelTimer()
    }

    /**
     * Posts true and then starts the countdown; if it is not cancelled within TIMER_VALUE_MILLIS,
     * Timeout goes to whatever State is current at expiry. postValue delivers later on the main
     * thread, so observers may see the flag after the timer has already started.
     */
    private fun startTimer() {
        _timerIsRunning.postValue(true)
        timer.start(
            TIMER_VALUE_MILLIS,
            {
                stateMachine.currentState.on(Timeout)
            }
        )
    }

    /**
     * Called both when scanning stops and from onCleared; posting false lets observers of the
     * timer flag follow the cancellation.
     */
    private fun cancelTimer() {
        _timerIsRunning.postValue(false)
        timer.cancel()
    }

    companion object {
        /**
         * 26_000 ms means Timeout fires 26 seconds after scanning starts unless the timer is
         * cancelled first.
         */
        private const val TIMER_VALUE_MILLIS: Long = 26_000
    }
}
