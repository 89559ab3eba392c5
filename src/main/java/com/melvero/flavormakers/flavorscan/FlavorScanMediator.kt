/*
 * Declares the five button-click actions of the flavor scan screens, which an implementation must
 * handle.
 */
package com.melvero.flavormakers.flavorscan

interface FlavorScanMediator {
    fun onShowMeHowButtonClicked()
    fun onStartScanningButtonClicked()
    fun onTryAgainButtonClicked()
    fun onNotWhatYouScannedButtonClicked()
    fun onBackButtonClicked()
}
