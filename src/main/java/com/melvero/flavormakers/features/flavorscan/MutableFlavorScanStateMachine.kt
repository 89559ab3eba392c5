/*
 * Runs the flavor scan screen as a state machine. Each event goes to the current State's on
 * method, which either applies side effects in place or moves to a new State through goTo. goTo
 * replaces machine.currentState, derives the scan, flash and camera side effects from the new
 * state's three flags, and then runs that state's onTransition entry action. Within this class,
 * cause is the only code that writes the LiveData outputs, the onboarding preference, navigation
 * and analytics. The usual flow is Initial, then onboarding and camera permission, then Loading
 * until the engine reports LOADED, then Running, from which the result, error, help and
 * no-connection states branch off and return.
 */
package com.melvero.flavormakers.features.flavorscan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melvero.flavormakers.analytics.AnalyticsLogger
import com.melvero.flavormakers.domain.model.Product
import com.melvero.flavormakers.domain.repository.IPreferenceRepository
import com.melvero.flavormakers.tools.ActivityAwareLiveData
import com.melvero.flavormakers.tools.SingleLiveEvent

import timber.log.Timber

/**
 * Holds the collaborators that side effects reach through machine: the preference repository for
 * the onboarding flag, the analytics logger, and the navigation used for every screen change.
 */
class MutableFlavorScanStateMachine(
    private val preferenceRepository: IPreferenceRepository,
    private val analyticsLogger: AnalyticsLogger,
    private val navigation: FlavorScanNavigation,
) :
    FlavorScanStateMachine {
    /**
     * Each state keeps a reference to the machine so its handlers can read machine fields and post
     * outputs. Every transition builds a new instance, so per-state data such as Help's stored
     * engine state lasts only for that visit.
     */
    sealed class State(val machine: MutableFlavorScanStateMachine) : FlavorScanStateMachine.State {
        class Initial(machine: MutableFlavorScanStateMachine) : State(machine) {
            @Synchronized
            override fun on(event: FlavorScanStateMachine.Event) {
                when (event) {
                    is FlavorScanStateMachine.Event.Start -> {
                        // The stored onboarding flag picks the branch: true skips the soft-ask
                        // dialog and waits for a permission result, false shows onboarding first.
                        if (machine.preferenceRepository.onboardingIsComplete) goTo(OnboardingAlreadyCompleted(machine))
                        else goTo(Onboarding(machine))
                    }

                    is FlavorScanStateMachine.Event.RecognitionEngineStateChanged -> {
                        // Engine progress can arrive in any early state, so it is recorded in
                        // machine.recognitionEngineState for Loading to read when it is entered.
                        cause(SideEffect.ChangeEngineState(event.state))
                    }

                    is FlavorScanStateMachine.Event.Close -> {
                        goTo(Closed(machine))
                    }

                    else -> {
                        // Don't do anything, not meant for us
                    }
                }
            }

            override fun onTransition() {}
        }

        class Onboarding(machine: MutableFlavorScanStateMachine) : State(machine) {
            @Synchronized
            override fun on(event: FlavorScanStateMachine.Event) {
                when (event) {
                    is FlavorScanStateMachine.Event.OnboardingCompleted -> {
                        // Order matters here. The flag is saved first so a later Start skips
                        // onboarding, then the dialog is popped, and only then is the permission
                        // state entered, whose entry action posts the permission request.
                        cause(SideEffect.CompleteOnboarding)
                        cause(SideEffect.ChangeOnboardingScreenStatus(false))
                        goTo(RequestingPermission(machine))
                    }

                    is FlavorScanStateMachine.Event.RecognitionEngineStateChanged -> {
                        cause(SideEffect.ChangeEngineState(event.state))
                    }

                    is FlavorScanStateMachine.Event.Close -> {
                        // Pops the dialog opened on entry before Closed runs its own popBackStack.
                        cause(SideEffect.ChangeOnboardingScreenStatus(false))
                        goTo(Closed(machine))
                    }

                    else -> {
                        // Don't do anything, not meant for us
                    }
                }
            }

            /**
             * Entry action: navigateToSoftAskDialog through ChangeOnboardingScreenStatus(true).
             */
            override fun onTransition() {
                cause(SideEffect.ChangeOnboardingScreenStatus(true))
            }
        }

        /**
         * Entered when onboarding was already done. It has no entry action and waits for a
         * permission result reported from outside.
         */
        class OnboardingAlreadyCompleted(machine: MutableFlavorScanStateMachine) : State(machine) {
            @Synchronized
            override fun on(event: FlavorScanStateMachine.Event) {
                when (event) {
                    is FlavorScanStateMachine.Event.PermissionGranted -> {
                        goTo(Loading(machine))
                    }

                    is FlavorScanStateMachine.Event.PermissionDenied -> {
                        // A denial here leads to an explicit request. A denial during that request
                        // closes the scan instead.
                        goTo(RequestingPermission(machine))
                    }

                    is FlavorScanStateMachine.Event.PermissionBlocked -> {
                        goTo(PermissionBlocked(machine))
                    }

                    is FlavorScanStateMachine.Event.RecognitionEngineStateChanged -> {
                        cause(SideEffect.ChangeEngineState(event.state))
                    }

                    is FlavorScanStateMachine.Event.Close -> {
                        goTo(Closed(machine))
                    }

                    else -> {
                        // Don't do anything, not meant for us
                    }
                }
            }

            override fun onTransition() {}
        }

        class RequestingPermission(machine: MutableFlavorScanStateMachine) : State(machine) {
            @Synchronized
            override fun on(event: FlavorScanStateMachine.Event) {
                when (event) {
                    is FlavorScanStateMachine.Event.PermissionGranted -> {
                        goTo(Loading(machine))
                    }

                    is FlavorScanStateMachine.Event.PermissionDenied,
                    FlavorScanStateMachine.Event.PermissionBlocked, -> {
                        // Unlike OnboardingAlreadyCompleted, both a denial and a block after the
                        // explicit request end the scan.
                        goTo(Closed(machine))
                    }

                    is FlavorScanStateMachine.Event.RecognitionEngineStateChanged -> {
                        cause(SideEffect.ChangeEngineState(event.state))
                    }

                    is FlavorScanStateMachine.Event.Close -> {
                        goTo(Closed(machine))
                    }

                    else -> {
                        // Don't do anything, not meant for us
                    }
                }
            }

            override fun onTransition() {
                // Posts null to a SingleLiveEvent as a trigger; observers react to the emission,
                // and the value carries nothing.
                cause(SideEffect.RequestCameraPermission)
            }
        }

        class PermissionBlocked(machine: MutableFlavorScanStateMachine) : State(machine) {
            @Synchronized
            override fun on(event: FlavorScanStateMachine.Event) {
                when (event) {
                    is FlavorScanStateMachine.Event.PermissionGranted -> {
                        goTo(Loading(machine))
                    }

                    is FlavorScanStateMachine.Event.Help -> {
                        // Help gets a fresh PermissionBlocked as its destination, so closing help
                        // re-enters this state and shows the blocked message again.
                        goTo(Help(machine, PermissionBlocked(machine)))
                    }

                    is FlavorScanStateMachine.Event.RecognitionEngineStateChanged -> {
                        cause(SideEffect.ChangeEngineState(event.state))
                    }

                    is FlavorScanStateMachine.Event.Close -> {
                        goTo(Closed(machine))
                    }

                    else -> {
                        // Don't do anything, not meant for us
                    }
                }
            }

            override fun onTransition() {
                cause(SideEffect.DisplayPermissionBlockedMessage)
            }
        }

        /**
         * Waits for the engine. The default flags keep the scan stopped and the camera frozen, and
         * the override lets the flash be used.
         */
        class Loading(machine: MutableFlavorScanStateMachine) : State(machine) {
            override val flashIsAllowed: Boolean = true

            @Synchronized
            override fun on(event: FlavorScanStateMachine.Event) {
                when (event) {
                    is FlavorScanStateMachine.Event.Help -> {
                        goTo(Help(machine, Loading(machine)))
                    }

                    is FlavorScanStateMachine.Event.Flash -> {
                        cause(SideEffect.ToggleFlash)
                    }

                    is FlavorScanStateMachine.Event.RecognitionEngineStateChanged -> {
                        cause(SideEffect.ChangeEngineState(event.state))
                        // The new engine state is recorded first and then evaluated at once, so a
                        // LOADED or ERROR report leaves Loading within the same call.
                        on(event.state)
                    }

                    is FlavorScanStateMachine.Event.Close -> {
                        goTo(Closed(machine))
                    }

                    else -> {
                        // Don't do anything, not meant for us
                    }
                }
            }

            override fun onTransition() {
                // The engine may have finished before Loading was entered, so the stored value is
                // checked on entry. Example: the engine is already LOADED, so goTo(Loading) runs
                // this, which calls goTo(Running), and Running's flags and entry action are
                // applied last.
                on(machine.recognitionEngineState)
            }

            /**
             * LOADING keeps this state and only shows the loading message; LOADED and ERROR each
             * cause a transition.
             */
            fun on(engineState: FlavorScanStateMachine.RecognitionEngineState) {
                when (engineState) {
                    FlavorScanStateMachine.RecognitionEngineState.LOADING -> {
                        cause(SideEffect.ChangeScanStatusMessageState(FlavorScanStateMachine.ScanStatusMessageState.LOADING_ENGINE))
                    }

                    FlavorScanStateMachine.RecognitionEngineState.LOADED -> {
                        goTo(Running(machine))
                    }

                    FlavorScanStateMachine.RecognitionEngineState.ERROR -> {
                        goTo(EngineError(machine))
                    }
                }
            }
        }

        /**
         * Has no engine branch, so further engine reports are ignored here; only Help, Flash and
         * Close act in this state.
         */
        class EngineError(machine: MutableFlavorScanStateMachine) : State(machine) {
            override val flashIsAllowed: Boolean = true

            @Synchronized
            override fun on(event: FlavorScanStateMachine.Event) {
                when (event) {
                    is FlavorScanStateMachine.Event.Help -> {
                        goTo(Help(machine, EngineError(machine)))
                    }

                    is FlavorScanStateMachine.Event.Flash -> {
                        cause(SideEffect.ToggleFlash)
                    }

                    is FlavorScanStateMachine.Event.Close -> {
                        goTo(Closed(machine))
                    }

                    else -> {
                        // Don't do anything, not meant for us
                    }
                }
            }

            override fun onTransition() {
                cause(SideEffect.ChangeScanStatusMessageState(FlavorScanStateMachine.ScanStatusMessageState.ENGINE_ERROR))
            }
        }

        /**
         * The only state whose scanMustBeStopped is false. It also keeps the camera live and
         * allows the flash.
         */
        class Running(machine: MutableFlavorScanStateMachine) : State(machine) {
            override val scanMustBeStopped: Boolean
                get() = false
            override val cameraIsFrozen: Boolean
                get() = false
            override val flashIsAllowed: Boolean = true

            @Synchronized
            override fun on(event: FlavorScanStateMachine.Event) {
                when (event) {
                    is FlavorScanStateMachine.Event.Help -> {
                        goTo(Help(machine, Running(machine)))
                    }

                    is FlavorScanStateMachine.Event.Flash -> {
                        cause(SideEffect.ToggleFlash)
                    }

                    is FlavorScanStateMachine.Event.ConnectionDropped -> {
                        goTo(NoConnection(machine))
                    }

                    is FlavorScanStateMachine.Event.ValidProductRecognized -> {
                        // The recognised product is passed to the next state so its entry action
                        // can open the result preview for it.
                        goTo(ValidProductScanned(machine, event.product))
                    }

                    is FlavorScanStateMachine.Event.InvalidProductRecognized,
                    FlavorScanStateMachine.Event.Timeout, -> {
                        // An invalid product and a timeout are handled the same way: both show the
                        // error screen.
                        goTo(ScanError(machine))
                    }

                    is FlavorScanStateMachine.Event.Close -> {
                        goTo(Closed(machine))
                    }

                    else -> {
                        // Don't do anything, not meant for us
                    }
                }
            }

            override fun onTransition() {
                cause(SideEffect.ChangeScanStatusMessageState(FlavorScanStateMachine.ScanStatusMessageState.RUNNING))
            }
        }

        /**
         * Wraps the state to return to when help is dismissed. It opens the same soft-ask dialog
         * that onboarding uses.
         */
        class Help(
            machine: MutableFlavorScanStateMachine,
            private val destination: State,
        ) : State(machine) {
            /**
             * Seeded from the machine when Help is built. Engine updates that arrive during help
             * are kept here and are not written to the machine.
             */
            private var newRecognitionEngineState: FlavorScanStateMachine.RecognitionEngineState = machine.recognitionEngineState

            @Synchronized
            override fun on(event: FlavorScanStateMachine.Event) {
                when (event) {
                    is FlavorScanStateMachine.Event.RecognitionEngineStateChanged -> {
                        newRecognitionEngineState = event.state
                    }

                    is FlavorScanStateMachine.Event.OnboardingCompleted,
                    FlavorScanStateMachine.Event.Close, -> {
                        // Help closes on OnboardingCompleted or Close. The dialog is popped, the
                        // destination is re-entered with its entry action, and then the kept
                        // engine state is replayed to it. Example: help is opened from Loading
                        // while the engine is LOADING, and the engine reports LOADED during help.
                        // On close, Loading shows the loading message and the replayed LOADED
                        // moves it to Running. Running has no engine branch and ignores the
                        // replay.
                        cause(SideEffect.ChangeOnboardingScreenStatus(false))
                        goTo(destination)
                        // Hand over the engine state received while help was shown
                        destination.on(FlavorScanStateMachine.Event.RecognitionEngineStateChanged(newRecognitionEngineState))
                    }

                    else -> {
                        // Don't do anything, not meant for us
                    }
                }
            }

            override fun onTransition() {
                cause(SideEffect.ChangeOnboardingScreenStatus(true))
            }
        }

        /**
         * The camera view stays live and the flash allowed, but scanning stays stopped until
         * ConnectionReestablished.
         */
        class NoConnection(machine: MutableFlavorScanStateMachine) : State(machine) {
            override val cameraIsFrozen: Boolean
                get() = false
            override val flashIsAllowed: Boolean = true

            @Synchronized
            override fun on(event: FlavorScanStateMachine.Event) {
                when (event) {
                    is FlavorScanStateMachine.Event.Help -> {
                        goTo(Help(machine, Running(machine)))
                    }

                    is FlavorScanStateMachine.Event.Flash -> {
                        cause(SideEffect.ToggleFlash)
                    }

                    is FlavorScanStateMachine.Event.ConnectionReestablished -> {
                        goTo(Running(machine))
                    }

                    is FlavorScanStateMachine.Event.Close -> {
                        goTo(Closed(machine))
                    }

                    else -> {
                        // Don't do anything, not meant for us
                    }
                }
            }

            override fun onTransition() {
                cause(SideEffect.ChangeScanStatusMessageState(FlavorScanStateMachine.ScanStatusMessageState.NO_CONNECTION))
            }
        }

        /**
         * Holds the recognised product for the result preview. The default flags keep the scan
         * stopped and the camera frozen while it is shown.
         */
        class ValidProductScanned(machine: MutableFlavorScanStateMachine, val product: Product) : State(machine) {
            @Synchronized
            override fun on(event: FlavorScanStateMachine.Event) {
                when (event) {
                    is FlavorScanStateMachine.Event.IncorrectValidProductRecognized -> {
                        // Passing null to ChangeResultPreviewScreenStatus pops the preview before
                        // the next state opens its own screen.
                        cause(SideEffect.ChangeResultPreviewScreenStatus(null))
                        goTo(IncorrectValidProductScanned(machine))
                    }

                    is FlavorScanStateMachine.Event.Close -> {
                        cause(SideEffect.ChangeResultPreviewScreenStatus(null))
                        goTo(Running(machine))
                    }

                    else -> {
                        // Don't do anything, not meant for us
                    }
                }
            }

            override fun onTransition() {
                // Entry action: opens the result preview for the product and logs its id.
                cause(SideEffect.ChangeResultPreviewScreenStatus(product))
            }
        }

        class IncorrectValidProductScanned(machine: MutableFlavorScanStateMachine) : State(machine) {
            @Synchronized
            override fun on(event: FlavorScanStateMachine.Event) {
                when (event) {
                    is FlavorScanStateMachine.Event.TryAgain,
                    FlavorScanStateMachine.Event.Close, -> {
                        // Both paths pop the incorrect-result screen and resume scanning in
                        // Running.
                        cause(SideEffect.ChangeIncorrectResultScreenStatus(false))
                        goTo(Running(machine))
                    }

                    else -> {
                        // Don't do anything, not meant for us
                    }
                }
            }

            override fun onTransition() {
                cause(SideEffect.ChangeIncorrectResultScreenStatus(true))
            }
        }

        class ScanError(machine: MutableFlavorScanStateMachine) : State(machine) {
            @Synchronized
            override fun on(event: FlavorScanStateMachine.Event) {
                when (event) {
                    is FlavorScanStateMachine.Event.Help -> {
                        // The error screen is popped before help opens its dialog. Dismissing help
                        // then goes to Running, not back to this screen.
                        cause(SideEffect.ChangeErrorScreenStatus(false))
                        goTo(Help(machine, Running(machine)))
                    }

                    is FlavorScanStateMachine.Event.TryAgain,
                    FlavorScanStateMachine.Event.Close, -> {
                        cause(SideEffect.ChangeErrorScreenStatus(false))
                        goTo(Running(machine))
                    }

                    else -> {
                        // Don't do anything, not meant for us
                    }
                }
            }

            override fun onTransition() {
                cause(SideEffect.ChangeErrorScreenStatus(true))
            }
        }

        /**
         * Only Start is handled. It returns to Initial, which needs another Start before it
         * chooses between onboarding and the permission flow.
         */
        class Closed(machine: MutableFlavorScanStateMachine) : State(machine) {
            @Synchronized
            override fun on(event: FlavorScanStateMachine.Event) {
                when (event) {
                    is FlavorScanStateMachine.Event.Start -> {
                        goTo(Initial(machine))
                    }

                    else -> {
                        // Don't do anything, not meant for us
                    }
                }
            }

            override fun onTransition() {
                // Entry action: logs the close, marks the machine closed and pops the scan screen.
                cause(SideEffect.Close)
            }
        }

        /**
         * Defaults for every state: scan stopped, camera frozen, flash not allowed. goTo turns
         * these into StopScan or StartScan, ChangeFlashState and ChangeCameraViewState on each
         * transition.
         */
        open val scanMustBeStopped: Boolean
            get() = true
        open val cameraIsFrozen: Boolean
            get() = true
        open val flashIsAllowed: Boolean
            get() = false

        /**
         * Entry action run by goTo after the flag side effects. It may call goTo itself, as
         * Loading does.
         */
        abstract fun onTransition()

        /**
         * Applies one side effect to the machine. Outputs written with postValue reach observers
         * later on the main thread, and several posts made before delivery collapse into the last
         * one.
         */
        fun cause(sideEffect: SideEffect) {
            when (sideEffect) {
                is SideEffect.ChangeEngineState -> {
                    // A plain field write with no observers. Loading reads it on entry and Help
                    // reads it when built.
                    machine.recognitionEngineState = sideEffect.engineState
                }

                is SideEffect.ChangeScanStatusMessageState -> {
                    machine._scanStatusMessageState.postValue(sideEffect.statusMessageState)
                }

                is SideEffect.ChangeOnboardingScreenStatus -> {
                    // Hiding is a plain popBackStack, so it removes whatever screen is on top at
                    // that moment.
                    if (sideEffect.screenIsVisible) machine.navigation.navigateToSoftAskDialog()
                    else machine.navigation.popBackStack()
                }

                is SideEffect.CompleteOnboarding -> {
                    machine.preferenceRepository.onboardingIsComplete = true
                }

                is SideEffect.RequestCameraPermission -> {
                    machine._actionRequestCameraPermission.postValue(null)
                }

                is SideEffect.StartScan -> {
                    // StartScan is emitted on every transition into Running, so IMAGE_SEARCH is
                    // logged on each entry, including returns from the result, error and help
                    // screens.
                    machine._scanIsRunning.postValue(true)
                    machine.analyticsLogger.logEvent(AnalyticsLogger.Event.IMAGE_SEARCH)
                }

                is SideEffect.DisplayPermissionBlockedMessage -> {
                    machine._actionDisplayPermissionBlockedMessage.postValue(null)
                }

                is SideEffect.StopScan -> {
                    machine._scanIsRunning.postValue(false)
                }

                is SideEffect.ChangeFlashState -> {
                    // Disallowing the flash also turns it off. Allowing it leaves the on or off
                    // value unchanged.
                    if (!sideEffect.flashIsAllowed) machine._flashIsOn.postValue(false)
                    machine._flashIsAllowed.postValue(sideEffect.flashIsAllowed)
                }

                is SideEffect.ToggleFlash -> {
                    // Toggles from the last applied value: null or false becomes true, and true
                    // becomes false. A value still waiting in postValue is not visible through
                    // value.
                    machine._flashIsOn.apply { postValue(value != true) }
                }

                is SideEffect.ChangeCameraViewState -> {
                    machine._cameraIsFrozen.postValue(sideEffect.cameraIsFrozen)
                }

                is SideEffect.ChangeResultPreviewScreenStatus -> {
                    val product = sideEffect.product
                    if (product == null) {
                        // A null product means hide the preview screen.
                        machine.navigation.popBackStack()
                    } else {
                        machine.navigation.navigateToResultPreview(product = product)
                        // Logs the shown product's id together with the result event.
                        machine.analyticsLogger.logEvent(
                            AnalyticsLogger.Event.IMAGE_SEARCH_RESULT,
                            AnalyticsLogger.ParameterName.PRODUCT_ID to product.id
                        )
                    }
                }

                is SideEffect.ChangeIncorrectResultScreenStatus -> {
                    if (sideEffect.screenIsVisible) {
                        machine.navigation.navigateToIncorrectResult()
                        machine.analyticsLogger.logEvent(AnalyticsLogger.Event.IMAGE_SEARCH_INACCURATE)
                    } else machine.navigation.popBackStack()
                }

                is SideEffect.ChangeErrorScreenStatus -> {
                    if (sideEffect.screenIsVisible) {
                        machine.navigation.navigateToScanError()
                        machine.analyticsLogger.logEvent(AnalyticsLogger.Event.IMAGE_SEARCH_NO_RESULT)
                    } else machine.navigation.popBackStack()
                }

                is SideEffect.Close -> {
                    machine.analyticsLogger.logEvent(AnalyticsLogger.Event.IMAGE_SEARCH_CLOSE)
                    // Unlike the other outputs, this assigns value directly instead of posting it.
                    machine._isClosed.value = true
                    machine.navigation.popBackStack()
                }
            }
        }

        fun goTo(state: State) {
            // The state is set before the side effects so that a nested goTo from onTransition
            // leaves its own target as currentState.
            machine.currentState = state

            // Example: goTo(Running) posts scanIsRunning true, flashIsAllowed true and
            // cameraIsFrozen false, and then its entry action shows the RUNNING message.
            cause(if (state.scanMustBeStopped) SideEffect.StopScan else SideEffect.StartScan)
            cause(SideEffect.ChangeFlashState(state.flashIsAllowed))
            cause(SideEffect.ChangeCameraViewState(state.cameraIsFrozen))
            state.onTransition()
        }
    }

    /**
     * Commands emitted by the states and carried out only by State.cause. Data classes carry the
     * target value, and objects are plain triggers.
     */
    sealed class SideEffect {
        data class ChangeEngineState(val engineState: FlavorScanStateMachine.RecognitionEngineState) : SideEffect()
        data class ChangeScanStatusMessageState(val statusMessageState: FlavorScanStateMachine.ScanStatusMessageState) : SideEffect()
        data class ChangeOnboardingScreenStatus(val screenIsVisible: Boolean) : SideEffect()
        object CompleteOnboarding : SideEffect()
        object RequestCameraPermission : SideEffect()
        object DisplayPermissionBlockedMessage : SideEffect()
        object StartScan : SideEffect()
        object StopScan : SideEffect()
        data class ChangeFlashState(val flashIsAllowed: Boolean) : SideEffect()
        object ToggleFlash : SideEffect()
        data class ChangeCameraViewState(val cameraIsFrozen: Boolean) : SideEffect()
        data class ChangeResultPreviewScreenStatus(val product: Product?) : SideEffect()
        data class ChangeIncorrectResultScreenStatus(val screenIsVisible: Boolean) : SideEffect()
        data class ChangeErrorScreenStatus(val screenIsVisible: Boolean) : SideEffect()
        object Close : SideEffect()
    }

    /**
     * The getter and setter lock the machine instance. The setter is private, and goTo is its only
     * caller.
     */
    @get:Synchronized
    @set:Synchronized
    override var currentState: State = State.Initial(this)
        private set(value) {
            // Logs the old and new state class names before replacing the field.
            Timber.tag("[FSSM]").d(currentState::class.simpleName + " -> " + value::class.simpleName)
            field = value
        }

    /**
     * Last known engine state, starting at LOADING and updated by the ChangeEngineState side
     * effect.
     */
    var recognitionEngineState: FlavorScanStateMachine.RecognitionEngineState = FlavorScanStateMachine.RecognitionEngineState.LOADING

    /**
     * Each public LiveData exposes its mutable backing field as read-only, so only cause can
     * change it.
     */
    override val scanStatusMessageState: LiveData<FlavorScanStateMachine.ScanStatusMessageState>
        get() = _scanStatusMessageState
    private val _scanStatusMessageState = MutableLiveData(FlavorScanStateMachine.ScanStatusMessageState.EMPTY)

    override val scanIsRunning: LiveData<Boolean>
        get() = _scanIsRunning
    private val _scanIsRunning = MutableLiveData(false)

    override val flashIsAllowed: LiveData<Boolean>
        get() = _flashIsAllowed
    private val _flashIsAllowed = MutableLiveData(false)

    override val flashIsOn: LiveData<Boolean>
        get() = _flashIsOn
    private val _flashIsOn = MutableLiveData(false)

    override val cameraIsFrozen: LiveData<Boolean>
        get() = _cameraIsFrozen
    /**
     * Starts frozen, which matches the default flags of the Initial state.
     */
    private val _cameraIsFrozen = MutableLiveData(true)

    override val actionRequestCameraPermission: LiveData<Any>
        get() = _actionRequestCameraPermission
    /**
     * Empty trigger stream; cause posts null into it.
     */
    private val _actionRequestCameraPermission = SingleLiveEvent<Any>()

    override val actionDisplayPermissionBlockedMessage: LiveData<Any>
        get() = _actionDisplayPermissionBlockedMessage
    private val _actionDisplayPermissionBlockedMessage = SingleLiveEvent<Any>()

    override val isClosed: LiveData<Boolean?>
        get() = _isClosed
    /**
     * The initial value is false because currentState still holds Initial when this property is
     * initialised.
     */
    private val _isClosed = ActivityAwareLiveData(
        currentState is State.Closed,
        {
            // This callback re-runs the entry action of the three states that own a pushed screen
            // (result preview, incorrect result and scan error). That navigates to the screen
            // again and logs its analytics event again.
            if (currentState is State.ValidProductScanned ||
                currentState is State.IncorrectValidProductScanned ||
                currentState is State.ScanError
            ) {
                currentState.onTransition()
            }
        }
    )
}
