/*
 * Declares one handler for each button the scan flow's screens can report.
 */
package com.melvero.flavormakers.features.flavorscan

interface FlavorScanMediator {

    fun onStartScanningButtonClicked()

    fun onTryAgainButtonClicked()

    fun onBackButtonClicked()

    fun onNotWhatYouScannedButtonClicked()

    fun onShowMeHowButtonClicked()
}
