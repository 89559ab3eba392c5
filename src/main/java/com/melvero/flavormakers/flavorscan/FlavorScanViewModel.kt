package com.melvero.flavormakers.flavorscan

import androidx.lifecycle.LiveData
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.analytics.CrashReport
import com.melvero.flavormakers.connectivity.ConnectionAwareViewModel
import com.melvero.flavormakers.connectivity.NetworkStateObservable
import com.melvero.flavormakers.connectivity.NetworkStateObserver
import com.melvero.flavormakers.dispatchers.DispatcherMap
import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.domain.repository.IProductRepository
import com.melvero.flavormakers.extensions.map
import com.melvero.flavormakers.navigation.FlavorScanNavigation
import com.melvero.flavormakers.tools.ActivityAwareLiveData
import com.melvero.flavormakers.tools.SingleLiveEvent
import com.melvero.flavormakers.tools.Timer

class FlavorScanViewModel(
    private val networkState: NetworkStateObservable,
    private val productRepository: IProductRepository,
    private val timer: Timer,
    private val stateMachine: FlavorScanStateMachine,
    private val analyticsLogger: AnalyticsLogger,
    private val navigation: FlavorScanNavigation,
    dispatcherMap: DispatcherMap,
    crashReport: CrashReport,
) : ConnectionAwareViewModel(dispatcherMap, crashReport), NetworkStateObserver {

    companion object {
        /**
         * Delay passed to timer.start; if the timer is not cancelled or restarted first, Timeout
         * is sent to the state machine.
         */
        private const val TIME_UNTIL_TIMEOUT_ERROR = 26_000L
    }

    private val _actionDismissPermissionBlockedMessage = SingleLiveEvent<Any>()
    private val _timerIsRunning = ActivityAwareLiveData<Boolean>(::updateTimerStatus, ::cancelTimer)
    val actionDismissPermissionBlockedMessage: LiveData<Any>
        get() = _actionDismissPermissionBlockedMessage
    val actionDisplayPermissionBlockedMessage: LiveData<Any>
        get() = stateMachine.actionDisplayPermissionBlockedMessage
    val actionRequestCameraPermission: LiveData<Any>
        get() = stateMachine.actionRequestCameraPermission
    val cameraIsFrozen: LiveData<Boolean>
        get() = stateMachine.cameraIsFrozen
    val flashIsAllowed: LiveData<Boolean>
        get() = stateMachine.flashIsAllowed
    val flashIsOn: LiveData<Boolean>
        get() = stateMachine.flashIsOn
    /**
     * The mapping also drives the timer: a true value starts the timeout and a false value cancels
     * it.
     */
    private val scanIsRunning: LiveData<Boolean> = stateMachine.scanIsRunning.map {
        if (it) onScanIsRunning() else onScanNotRunning()
        it
    }
    val recognitionEngineStatus: LiveData<FlavorScanStateMachine.ScanStatusMessageState>
        get() = stateMachine.scanStatusMessageState
    val stateMachineIsClosed: LiveData<Boolean>
        get() = stateMachine.isClosed
    val timerIsStarted: LiveData<Boolean>
        get() = _timerIsRunning

    /**
     * Start is sent once for each view model instance, after the network subscription is in place.
     */
    init {
        networkState.subscribe(this)
        stateMachine.currentState.on(FlavorScanStateMachine.Event.Start)
    }

    /**
     * Marks the timer as not running and cancels it.
     */
    fun cancelTimer() {
        // postValue hands the new value to observers later on the main thread, so this may be
        // called from any thread.
        this._timerIsRunning.postValue(false)
        timer.cancel()
    }

    fun onOpenSettingsButtonClicked() {
        navigation.navigateToAppSettings()
    }

    /**
     * Looks up the scanned UPC and reports a valid or invalid product to the state machine.
     */
    fun onBarcodeFound(upc: String) {
        this.analyticsLogger.logEvent(AnalyticsLogger.Event.UPC_SEARCH)
        // Set in block and read in onSuccess. A null result is reported as an invalid product,
        // the same as a failed request.
        var product: Product? = null
        performRequestSafely(
            onSuccess = {
                product?.let {
                    // let returns Unit here, so the elvis branch runs only when product is null.
                    stateMachine.currentState.on(FlavorScanStateMachine.Event.ValidProductRecognized(it))
                } ?: stateMachine.currentState.on(FlavorScanStateMachine.Event.InvalidProductRecognized)
            },
            onError = {
                stateMachine.currentState.on(FlavorScanStateMachine.Event.InvalidProductRecognized)
            },
            block = {
                product = productRepository.getByUpcE(upc)
            }
        )
    }

    // called when the camera permission is missing
    fun onCameraPermissionMissing(canAskAgain: Boolean) {
        // When the permission cannot be requested again, the blocked state is entered instead of a
        // new request.
        if (canAskAgain) stateMachine.currentState.on(FlavorScanStateMachine.Event.PermissionDenied)
        else stateMachine.currentState.on(FlavorScanStateMachine.Event.PermissionBlocked)
    }

    // called when the camera permission is present
    fun onCameraPermissionPresent() {
        stateMachine.currentState.on(FlavorScanStateMachine.Event.PermissionGranted)
    }

    // called with the result of the camera permission request
    fun onCameraPermissionResult(granted: Boolean) {
        if (granted) stateMachine.currentState.on(FlavorScanStateMachine.Event.PermissionGranted)
        else stateMachine.currentState.on(FlavorScanStateMachine.Event.PermissionDenied)
    }

    // called when the camera permission is updated
    fun onCameraPermissionUpdated(granted: Boolean) {
        // Only a permission granted while blocked is acted on. In any other state, an update is
        // ignored.
        if (stateMachine.currentState is MutableFlavorScanStateMachine.State.PermissionBlocked &&
            granted
        ) {
            stateMachine.currentState.on(FlavorScanStateMachine.Event.PermissionGranted)
            // The blocked message is dismissed only after PermissionGranted has been sent.
            _actionDismissPermissionBlockedMessage.call()
        }
    }

    /**
     * Cancelling the timer keeps a pending Timeout from reaching the state machine after the view
     * model is cleared.
     */
    override fun onCleared() {
        networkState.unsubscribe()
        cancelTimer()
    }

    override fun onConnected() {
        stateMachine.currentState.on(FlavorScanStateMachine.Event.ConnectionReestablished)
    }

    override fun onDisconnected() {
        stateMachine.currentState.on(FlavorScanStateMachine.Event.ConnectionDropped)
    }

    /**
     * Called when the flash button is clicked.
     */
    fun onFlashButtonClicked() {
        stateMachine.currentState.on(FlavorScanStateMachine.Event.Flash)
    }

    /**
     * Called when the help button is clicked.
     */
    fun onHelpButtonClicked() {
        stateMachine.currentState.on(FlavorScanStateMachine.Event.Help)
    }

    // called when the scan starts running
    fun onScanIsRunning() {
        startTimer()
        // A connection that is already missing when the scan starts is reported now, not only on a
        // later network change.
        if (!networkState.isConnected()) {
            stateMachine.currentState.on(FlavorScanStateMachine.Event.ConnectionDropped)
        }
    }

    // called when the scan stops running
    fun onScanNotRunning() {
        cancelTimer()
    }

    fun setBarcodeScanAsOn() {
        this.stateMachine.currentState.on(FlavorScanStateMachine.Event.BarcodeRunning)
        this.startTimer()
    }

    /**
     * Starts the timer that reports a timeout to the state machine.
     */
    fun startTimer() {
        // Timeout goes to whichever state is current when the timer fires.
        this._timerIsRunning.postValue(true)
        timer.start(
            TIME_UNTIL_TIMEOUT_ERROR
        ) {
            stateMachine.currentState.on(FlavorScanStateMachine.Event.Timeout)
        }
    }

    /**
     * Updates the timer status based on whether or not the scan is running.
     */
    fun updateTimerStatus() {
        // A null value counts as not running and cancels the timer.
        if (stateMachine.scanIsRunning.value == true) startTimer() else cancelTimer()
    }
}
