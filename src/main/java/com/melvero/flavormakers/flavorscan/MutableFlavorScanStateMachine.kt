/*
 * Drives the flavor scan screen as a state machine. Each State subclass takes events through on(),
 * picks the next state, and acts on the outside world only by passing SideEffects to handle().
 * handle() turns each SideEffect into LiveData posts, navigation calls, a preference write or
 * analytics events. goTo() first sets currentState, then applies the target state's scan, flash
 * and camera-view flags in that order, and only then runs its onTransition(). The UI observes the
 * exposed LiveData, and isClosed calls relaunchVolatileScreens through its onActivityStarted
 * callback.
 */
package com.melvero.flavormakers.flavorscan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.flavorscan.FlavorScanStateMachine.Event
import com.melvero.flavormakers.flavorscan.FlavorScanStateMachine.RecognitionEngineState
import com.melvero.flavormakers.flavorscan.FlavorScanStateMachine.ScanStatusMessageState
import com.melvero.flavormakers.flavorscan.FlavorScanStateMachine.ScanStatusMessageState.NO_CONNECTION
import com.melvero.flavormakers.flavorscan.FlavorScanStateMachine.ScanStatusMessageState.RUNNING
import com.melvero.flavormakers.navigation.FlavorScanNavigation
import com.melvero.flavormakers.tools.ActivityAwareLiveData
import com.melvero.flavormakers.tools.SingleLiveEvent

/**
 * Owns the mutable data every State reads and writes. The states hold a reference back to this
 * machine and reach the preferences, engine state and navigation only through it.
 */
class MutableFlavorScanStateMachine(
    private val preferenceRepository: IPreferenceRepository,
    private val analyticsLogger: AnalyticsLogger,
    private val navigation: FlavorScanNavigation
) : FlavorScanStateMachine {

    /**
     * Starts as Initial. The getter and setter are synchronized so every thread reads the latest
     * state reference. goTo() assigns it before causing any effects, so onTransition() and
     * relaunchVolatileScreens() already see the new state.
     */
    override var currentState: State = State.Initial(this)
        @Synchronized get
        @Synchronized set(value) {
            field = value
        }

    /**
     * Each subclass matches exactly one branch in handle(). States never touch LiveData,
     * navigation or analytics directly.
     */
    sealed class SideEffect {
        data class ChangeEngineState(val engineState: RecognitionEngineState) : SideEffect()
        data class ChangeScanStatusMessageState(val statusMessageState: ScanStatusMessageState) : SideEffect()
        data class ChangeOnboardingScreenStatus(val screenIsVisible: Boolean) : SideEffect()
        object CompleteOnboarding : SideEffect()
        object RequestCameraPermission : SideEffect()
        object DisplayPermissionBlockedMessage : SideEffect()
        object StartScan : SideEffect()
        object StopScan : SideEffect()
        data class ChangeFlashState(val flashIsAllowed: Boolean) : SideEffect()
        data class ChangeCameraViewState(val cameraIsFrozen: Boolean) : SideEffect()
        object ToggleFlash : SideEffect()
        /**
         * A non-null product opens the preview. Null means dismiss it, and that pops the back
         * stack.
         */
        data class ChangeResultPreviewScreenStatus(val product: Product?) : SideEffect()
        data class ChangeIncorrectResultScreenStatus(val screenIsVisible: Boolean) : SideEffect()
        data class ChangeErrorScreenStatus(val screenIsVisible: Boolean) : SideEffect()
        object Close : SideEffect()
    }

    /**
     * A plain field rather than LiveData, so changing it notifies no one. Only ChangeEngineState
     * writes it, and the states read it through State.recognitionEngineState.
     */
    private var recognitionEngineState = RecognitionEngineState.LOADING

    /**
     * Written with postValue, so states may run on any thread. If several values are posted before
     * the main thread delivers them, observers see only the latest.
     */
    private val _scanStatusMessageState = MutableLiveData(ScanStatusMessageState.EMPTY)
    override val scanStatusMessageState: LiveData<ScanStatusMessageState>
        get() = _scanStatusMessageState

    private val _scanIsRunning = MutableLiveData(false)
    override val scanIsRunning: LiveData<Boolean>
        get() = _scanIsRunning

    private val _flashIsAllowed = MutableLiveData(false)
    override val flashIsAllowed: LiveData<Boolean>
        get() = _flashIsAllowed

    private val _flashIsOn = MutableLiveData(false)
    override val flashIsOn: LiveData<Boolean>
        get() = _flashIsOn

    /**
     * Starts frozen, which matches the default cameraIsFrozen of every State except Running and
     * NoConnection.
     */
    private val _cameraIsFrozen = MutableLiveData(true)
    override val cameraIsFrozen: LiveData<Boolean>
        get() = _cameraIsFrozen

    /**
     * A one-off action rather than a held value. handle() fires it with postCall each time
     * RequestingPermission is entered.
     */
    private val _actionRequestCameraPermission: SingleLiveEvent<Any> = SingleLiveEvent()
    override val actionRequestCameraPermission: LiveData<Any>
        get() = _actionRequestCameraPermission

    private val _actionDisplayPermissionBlockedMessage: SingleLiveEvent<Any> = SingleLiveEvent()
    override val actionDisplayPermissionBlockedMessage: LiveData<Any>
        get() = _actionDisplayPermissionBlockedMessage

    /**
     * Built while currentState is still Initial, so it starts false. The Close branch of handle()
     * sets it through value rather than postValue, unlike the other fields.
     */
    private val _isClosed: ActivityAwareLiveData<Boolean> = ActivityAwareLiveData<Boolean>(onActivityStarted = ::relaunchVolatileScreens).apply { value = currentState is State.Closed }
    override val isClosed: LiveData<Boolean> get() = _isClosed

    /**
     * Called when the scan screen shows again (back from the product's details, for one). It re-runs
     * only onTransition for the states that navigate to a screen, so the result, incorrect-result
     * or error screen, which leaving the scan screen took down, is navigated to again and its
     * analytics event is logged again. Scan, flash and camera view are not reapplied.
     */
    fun relaunchVolatileScreens() {
        when (currentState) {
            is State.ValidProductScanned,
            is State.IncorrectValidProductScanned,
            is State.ScanError -> {
                currentState.onTransition()
            }
            else -> {
                // do nothing...
            }
        }
    }

    /**
     * Runs on the caller's thread. Navigation and analytics calls happen right away, in the order
     * shown, while LiveData changes are posted.
     */
    fun handle(effect: SideEffect) {
        when (effect) {
            is SideEffect.ChangeEngineState -> {
                // Only records the value. Help later reads it as the starting point for its own
                // copy.
                recognitionEngineState = effect.engineState
            }
            is SideEffect.ChangeScanStatusMessageState -> {
                _scanStatusMessageState.postValue(effect.statusMessageState)
            }
            is SideEffect.ChangeOnboardingScreenStatus -> {
                // Visible opens the soft-ask dialog, which Onboarding and Help both use. Hidden
                // just pops the back stack, so callers pass false only while that dialog is on
                // top.
                if (effect.screenIsVisible) navigation.navigateToSoftAskDialog() else navigation.popBackStack()
            }
            is SideEffect.CompleteOnboarding -> {
                // Persists the flag that Initial checks on the next Start, so later sessions go to
                // OnboardingAlreadyCompleted.
                preferenceRepository.onboardingIsComplete = true
            }
            is SideEffect.RequestCameraPermission -> {
                _actionRequestCameraPermission.postCall()
            }
            is SideEffect.StartScan -> {
                _scanIsRunning.postValue(true)
                // goTo() causes StartScan on every entry into a state with scanMustBeStopped
                // false, and only Running has that. So each entry into Running logs IMAGE_SEARCH,
                // including returns from the result, error and help screens.
                analyticsLogger.logEvent(
                    AnalyticsLogger.Event.IMAGE_SEARCH
                )
            }
            is SideEffect.DisplayPermissionBlockedMessage -> {
                _actionDisplayPermissionBlockedMessage.postCall()
            }
            is SideEffect.StopScan -> {
                _scanIsRunning.postValue(false)
            }
            is SideEffect.ChangeFlashState -> {
                // Disallowing the flash also switches it off, so leaving Running or NoConnection
                // leaves the flash off. Allowing it keeps the current on/off value.
                if (!effect.flashIsAllowed) {
                    _flashIsOn.postValue(false)
                }
                _flashIsAllowed.postValue(effect.flashIsAllowed)
            }
            is SideEffect.ChangeCameraViewState -> {
                _cameraIsFrozen.postValue(effect.cameraIsFrozen)
            }
            is SideEffect.ToggleFlash -> {
                // Reads the last set value: null or false becomes true, and true becomes false.
                _flashIsOn.postValue(_flashIsOn.value != true)
            }
            is SideEffect.ChangeResultPreviewScreenStatus -> {
                if (effect.product != null) {
                    navigation.navigateToResultPreview(effect.product)
                    // The event carries the product id, so one is logged on every preview shown,
                    // including when relaunchVolatileScreens() shows the preview again.
                    analyticsLogger.logEvent(
                        AnalyticsLogger.Event.IMAGE_SEARCH_RESULT,
                        Pair(AnalyticsLogger.ParameterName.PRODUCT_ID, effect.product.id)
                    )
                } else {
                    navigation.popBackStack()
                }
            }
            is SideEffect.ChangeIncorrectResultScreenStatus -> {
                if (effect.screenIsVisible) {
                    navigation.navigateToIncorrectResult()
                    analyticsLogger.logEvent(AnalyticsLogger.Event.IMAGE_SEARCH_INACCURATE)
                } else {
                    navigation.popBackStack()
                }
            }
            is SideEffect.ChangeErrorScreenStatus -> {
                if (effect.screenIsVisible) {
                    navigation.navigateToScanError()
                    analyticsLogger.logEvent(AnalyticsLogger.Event.IMAGE_SEARCH_NO_RESULT)
                } else {
                    navigation.popBackStack()
                }
            }
            is SideEffect.Close -> {
                // Logs, marks the machine closed for observers, then pops the scan screen itself.
                analyticsLogger.logEvent(AnalyticsLogger.Event.IMAGE_SEARCH_CLOSE)
                _isClosed.value = true
                navigation.popBackStack()
            }
        }
    }

    /**
     * Base of all states. Each instance is bound to one machine, and the getters read live values
     * from it on every access, not copies.
     */
    sealed class State(val machine: MutableFlavorScanStateMachine) : FlavorScanStateMachine.State {
        fun cause(sideEffect: SideEffect) = machine.handle(sideEffect)

        val onboardingIsComplete: Boolean get() = machine.preferenceRepository.onboardingIsComplete
        val recognitionEngineState: RecognitionEngineState get() = machine.recognitionEngineState

        /**
         * Causes the side effects specific to this state once it has been entered,
         * after the scan, flash and camera view states have been applied.
         */
        abstract fun onTransition()

        /**
         * Defaults are frozen camera, stopped scan and no flash. Running overrides all three;
         * NoConnection overrides flash and camera but keeps the scan stopped.
         */
        open val cameraIsFrozen:Boolean = true
        open val scanMustBeStopped: Boolean = true
        open val flashIsAllowed: Boolean = false

        /**
         * Example, Running to ScanError: currentState becomes ScanError, then StopScan, then
         * ChangeFlashState(false), which also turns the flash off. Then
         * ChangeCameraViewState(true), and finally onTransition() opens the error screen. Running
         * the state's own effect last means it acts on the new flags.
         */
        fun goTo(state: State) {
            machine.currentState = state
            cause(if (state.scanMustBeStopped) SideEffect.StopScan else SideEffect.StartScan)
            cause(SideEffect.ChangeFlashState(state.flashIsAllowed))
            cause(SideEffect.ChangeCameraViewState(state.cameraIsFrozen))
            state.onTransition()
        }

        /**
         * Start reads the onboarding flag from preferences at that moment to choose between the
         * two next states.
         */
        class Initial(machine: MutableFlavorScanStateMachine) : State(machine) {
            @Synchronized
            override fun on(event: Event) {
                when (event) {
                    is Event.Start -> {
                        if (onboardingIsComplete) {
                            goTo(OnboardingAlreadyCompleted(machine))
                        } else {
                            goTo(Onboarding(machine))
                        }
                    }
                    is Event.RecognitionEngineStateChanged -> {
                        // Engine changes are recorded here and in the onboarding and permission
                        // states. Running, NoConnection, the result states and Closed drop them.
                        cause(SideEffect.ChangeEngineState(event.state))
                    }
                    is Event.Close -> {
                        goTo(Closed(machine))
                    }
                    else -> {}
                }
            }

            override fun onTransition() {
                // Do nothing...
            }

        }

        /**
         * Entering shows the soft-ask dialog. Both exits pop that dialog before goTo(). For Close
         * this means two pops: the dialog, then the scan screen through Closed's Close effect.
         */
        class Onboarding(machine: MutableFlavorScanStateMachine) : State(machine) {
            @Synchronized
            override fun on(event: Event) {
                when (event) {
                    is Event.OnboardingCompleted -> {
                        // Stored before the transition, so the flag is saved even if the
                        // permission request that follows leads to Closed.
                        cause(SideEffect.CompleteOnboarding)
                        cause(SideEffect.ChangeOnboardingScreenStatus(false))
                        goTo(RequestingPermission(machine))
                    }
                    is Event.RecognitionEngineStateChanged -> {
                        cause(SideEffect.ChangeEngineState(event.state))
                    }
                    is Event.Close -> {
                        cause(SideEffect.ChangeOnboardingScreenStatus(false))
                        goTo(Closed(machine))
                    }
                    else -> {}
                }
            }

            override fun onTransition() {
                cause(SideEffect.ChangeOnboardingScreenStatus(true))
            }

        }

        /**
         * Causes nothing on entry and waits for a permission result reported from outside. Denied
         * asks again through RequestingPermission, blocked goes to PermissionBlocked, and granted
         * or BarcodeRunning goes straight to Running.
         */
        class OnboardingAlreadyCompleted(machine: MutableFlavorScanStateMachine) : State(machine) {
            @Synchronized
            override fun on(event: Event) {
                when (event) {
                    is Event.PermissionGranted -> {
                        goTo(Running(machine))
                    }
                    is Event.PermissionDenied -> {
                        goTo(RequestingPermission(machine))
                    }
                    is Event.PermissionBlocked -> {
                        goTo(PermissionBlocked(machine))
                    }
                    is Event.RecognitionEngineStateChanged -> {
                        cause(SideEffect.ChangeEngineState(event.state))
                    }
                    is Event.Close -> {
                        goTo(Closed(machine))
                    }
                    is Event.BarcodeRunning -> {
                        goTo(Running(machine))
                    }
                    else -> {}
                }
            }

            override fun onTransition() {
                // Do nothing
            }

        }

        /**
         * Entering fires the permission request. Unlike OnboardingAlreadyCompleted, a denied or
         * blocked answer here closes the scanner instead of asking again.
         */
        class RequestingPermission(machine: MutableFlavorScanStateMachine) : State(machine) {
            @Synchronized
            override fun on(event: Event) {
                when (event) {
                    is Event.PermissionGranted -> {
                        goTo(Running(machine))
                    }
                    is Event.PermissionDenied,
                    is Event.PermissionBlocked -> {
                        goTo(Closed(machine))
                    }
                    is Event.RecognitionEngineStateChanged -> {
                        cause(SideEffect.ChangeEngineState(event.state))
                    }
                    is Event.Close -> {
                        goTo(Closed(machine))
                    }
                    is Event.BarcodeRunning -> {
                        goTo(Running(machine))
                    }
                    else -> {}
                }
            }

            override fun onTransition() {
                cause(SideEffect.RequestCameraPermission)
            }

        }

        /**
         * Entering shows the blocked-permission message. A later PermissionGranted still moves to
         * Running.
         */
        class PermissionBlocked(machine: MutableFlavorScanStateMachine) : State(machine) {
            @Synchronized
            override fun on(event: Event) {
                when (event) {
                    is Event.PermissionGranted -> {
                        goTo(Running(machine))
                    }
                    is Event.Help -> {
                        // The destination is a fresh PermissionBlocked, so leaving help runs its
                        // onTransition() again and shows the blocked message once more.
                        goTo(Help(machine, PermissionBlocked(machine)))
                    }
                    is Event.RecognitionEngineStateChanged -> {
                        cause(SideEffect.ChangeEngineState(event.state))
                    }
                    is Event.Close -> {
                        goTo(Closed(machine))
                    }
                    else -> {}
                }
            }

            override fun onTransition() {
                cause(SideEffect.DisplayPermissionBlockedMessage)
            }

        }

        /**
         * The only state where the scan runs, the camera is live and the flash is allowed.
         * Entering sets the status message to RUNNING.
         */
        @Suppress("RedundantOverride")
        class Running(machine: MutableFlavorScanStateMachine) : State(machine) {
            override val flashIsAllowed: Boolean = true
            override val scanMustBeStopped: Boolean = false
            override val cameraIsFrozen: Boolean = false

            @Synchronized
            override fun on(event: Event) {
                when (event) {
                    is Event.Help -> {
                        // Help returns to a new Running instance, so the scan restarts and
                        // IMAGE_SEARCH is logged again once help closes.
                        goTo(Help(machine, Running(machine)))
                    }
                    is Event.Flash -> {
                        cause(SideEffect.ToggleFlash)
                    }
                    is Event.ConnectionDropped -> {
                        goTo(NoConnection(machine))
                    }
                    is Event.ValidProductRecognized -> {
                        // The product is kept in the state so that onTransition(), and any later
                        // relaunch, can navigate to its preview.
                        goTo(ValidProductScanned(machine, event.product))
                    }
                    is Event.InvalidProductRecognized,
                    is Event.Timeout -> {
                        goTo(ScanError(machine))
                    }
                    is Event.Close -> {
                        goTo(Closed(machine))
                    }
                    else -> {}
                }
            }

            override fun onTransition() {
                cause(SideEffect.ChangeScanStatusMessageState(RUNNING))
            }

        }

        /**
         * Camera stays live and flash stays allowed, but the scan stays stopped because
         * scanMustBeStopped keeps its default. ConnectionReestablished restarts it through
         * Running.
         */
        @Suppress("RedundantOverride")
        class NoConnection(machine: MutableFlavorScanStateMachine) : State(machine) {
            override val flashIsAllowed: Boolean = true
            override val cameraIsFrozen: Boolean = false

            @Synchronized
            override fun on(event: Event) {
                when (event) {
                    is Event.Help -> {
                        // Help here returns to Running, not NoConnection, so closing help resumes
                        // scanning without waiting for ConnectionReestablished.
                        goTo(Help(machine, Running(machine)))
                    }
                    is Event.Flash -> {
                        cause(SideEffect.ToggleFlash)
                    }
                    is Event.ConnectionReestablished -> {
                        goTo(Running(machine))
                    }
                    is Event.Close -> {
                        goTo(Closed(machine))
                    }
                    else -> {}
                }
            }

            override fun onTransition() {
                cause(SideEffect.ChangeScanStatusMessageState(NO_CONNECTION))
            }

        }

        /**
         * Shows the same soft-ask dialog as onboarding, used as help. destination is the state to
         * enter when help closes.
         */
        class Help(machine: MutableFlavorScanStateMachine, private val destination: State) : State(machine) {
            /**
             * Starts from the machine's engine state when help opens. Changes received while help
             * shows update only this copy, not the machine.
             */
            private var newRecognitionEngineState = recognitionEngineState

            @Synchronized
            override fun on(event: Event) {
                when (event) {
                    is Event.OnboardingCompleted,
                    is Event.Close -> {
                        // Order: dismiss the dialog, enter destination, then replay the latest
                        // engine state to it. Because goTo() runs first, destination is already
                        // currentState when it gets the event. PermissionBlocked stores the value,
                        // while Running's on() drops it.
                        cause(SideEffect.ChangeOnboardingScreenStatus(false))
                        goTo(destination)
                        destination.on(
                            Event.RecognitionEngineStateChanged(
                                newRecognitionEngineState
                            )
                        )
                    }
                    is Event.RecognitionEngineStateChanged -> {
                        newRecognitionEngineState = event.state
                    }
                    else -> {}
                }

            }

            override fun onTransition() {
                cause(SideEffect.ChangeOnboardingScreenStatus(true))
            }

        }

        /**
         * Entering opens the result preview for product. Each exit pops that preview before moving
         * on, and Close returns to scanning rather than closing the scanner.
         */
        @Suppress("RedundantOverride")
        class ValidProductScanned(machine: MutableFlavorScanStateMachine, private val product: Product) :
            State(machine) {
            @Synchronized
            override fun on(event: Event) {
                when (event) {
                    is Event.IncorrectValidProductRecognized -> {
                        // The preview is popped before the incorrect-result screen opens, so only
                        // one of the two is ever on the stack.
                        cause(SideEffect.ChangeResultPreviewScreenStatus(null))
                        goTo(IncorrectValidProductScanned(machine))
                    }
                    is Event.Close -> {
                        cause(SideEffect.ChangeResultPreviewScreenStatus(null))
                        goTo(Running(machine))
                    }
                    else -> {}
                }
            }

            override fun onTransition() {
                cause(SideEffect.ChangeResultPreviewScreenStatus(product))
            }

        }

        /**
         * TryAgain and Close both pop the incorrect-result screen and resume scanning.
         */
        class IncorrectValidProductScanned(machine: MutableFlavorScanStateMachine) : State(machine) {
            @Synchronized
            override fun on(event: Event) {
                when (event) {
                    is Event.TryAgain,
                    is Event.Close -> {
                        cause(SideEffect.ChangeIncorrectResultScreenStatus(false))
                        goTo(Running(machine))
                    }
                    else -> {}
                }
            }

            override fun onTransition() {
                cause(SideEffect.ChangeIncorrectResultScreenStatus(true))
            }

        }

        /**
         * Entered on an invalid product or a timeout. Every exit pops the error screen first.
         */
        class ScanError(machine: MutableFlavorScanStateMachine) : State(machine) {
            @Synchronized
            override fun on(event: Event) {
                when (event) {
                    is Event.Help -> {
                        cause(SideEffect.ChangeErrorScreenStatus(false))
                        // Help returns to Running rather than ScanError, so after help the scan
                        // resumes instead of showing the error again.
                        goTo(Help(machine, Running(machine)))
                    }
                    is Event.TryAgain,
                    is Event.Close -> {
                        cause(SideEffect.ChangeErrorScreenStatus(false))
                        goTo(Running(machine))
                    }
                    else -> {}
                }
            }

            override fun onTransition() {
                cause(SideEffect.ChangeErrorScreenStatus(true))
            }

        }

        /**
         * Only Start leaves this state, and it goes back to Initial, which then needs another
         * Start to go further. goTo(Initial) applies Initial's default flags, and isClosed is not
         * changed here.
         */
        class Closed(machine: MutableFlavorScanStateMachine) : State(machine) {
            @Synchronized
            override fun on(event: Event) {
                when (event) {
                    is Event.Start -> {
                        goTo(Initial(machine))
                    }
                    else -> {}
                }
            }

            /**
             * The Close effect logs the close, sets isClosed to true and pops the scan screen.
             */
            override fun onTransition() {
                cause(SideEffect.Close)
            }

        }
    }

    companion object
}
