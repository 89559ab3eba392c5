/*
 * Turns scan-screen button clicks into state machine events, with each handler forwarding one
 * fixed Event to whatever State the machine reports as current at click time. It holds no state of
 * its own, so the outcome of a click depends entirely on the machine's current state, and each
 * handler returns whatever on returns.
 */
package com.melvero.flavormakers.features.flavorscan

import com.melvero.flavormakers.features.flavorscan.FlavorScanStateMachine.Event.Close
import com.melvero.flavormakers.features.flavorscan.FlavorScanStateMachine.Event.Help
import com.melvero.flavormakers.features.flavorscan.FlavorScanStateMachine.Event.IncorrectValidProductRecognized
import com.melvero.flavormakers.features.flavorscan.FlavorScanStateMachine.Event.OnboardingCompleted
import com.melvero.flavormakers.features.flavorscan.FlavorScanStateMachine.Event.TryAgain

class MutableFlavorScanMediator(
    private val stateMachine: FlavorScanStateMachine
) : FlavorScanMediator {

    override fun onBackButtonClicked() = stateMachine.currentState.on(Close)

    /**
     * Reports that the product shown was not the one scanned; how to recover is left to the
     * current state.
     */
    override fun onNotWhatYouScannedButtonClicked() =
        stateMachine.currentState.on(IncorrectValidProductRecognized)

    override fun onShowMeHowButtonClicked() = stateMachine.currentState.on(Help)

    override fun onStartScanningButtonClicked() =
        stateMachine.currentState.on(OnboardingCompleted)

    override fun onTryAgainButtonClicked() = stateMachine.currentState.on(TryAgain)
}
