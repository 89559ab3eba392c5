/*
 * Turns button clicks on the scan screens into state-machine events, sending each one to the state
 * that is current at the time of the click. When FlavorVersionManager.isClubHouse() is true, back
 * and try again also send BarcodeRunning afterwards.
 */
package com.melvero.flavormakers.flavorscan

import com.melvero.flavormakers.tools.FlavorVersionManager

class MutableFlavorScanMediator(
    private val stateMachine: FlavorScanStateMachine,
) : FlavorScanMediator {

    override fun onBackButtonClicked() {
        stateMachine.currentState.on(FlavorScanStateMachine.Event.Close)
        if (FlavorVersionManager.isClubHouse()) {
            // currentState is read again here, so BarcodeRunning reaches whatever state Close led
            // to.
            stateMachine.currentState.on(FlavorScanStateMachine.Event.BarcodeRunning)
        }
    }

    /**
     * Sent when the user says the recognized product does not match what they scanned.
     */
    override fun onNotWhatYouScannedButtonClicked() {
        stateMachine.currentState.on(FlavorScanStateMachine.Event.IncorrectValidProductRecognized)
    }

    override fun onShowMeHowButtonClicked() {
        stateMachine.currentState.on(FlavorScanStateMachine.Event.Help)
    }

    override fun onStartScanningButtonClicked() {
        stateMachine.currentState.on(FlavorScanStateMachine.Event.OnboardingCompleted)
    }

    override fun onTryAgainButtonClicked() {
        stateMachine.currentState.on(FlavorScanStateMachine.Event.TryAgain)
        if (FlavorVersionManager.isClubHouse()) {
            // This comes after TryAgain, so BarcodeRunning reaches the state that TryAgain
            // produced.
            stateMachine.currentState.on(FlavorScanStateMachine.Event.BarcodeRunning)
        }
    }
}
