/*
 * Scan variant of the onboarding screen: it takes no arguments and only selects the SCAN state
 * after the shared setup runs.
 */
package com.melvero.flavormakers.features.giftset.onboard

import android.os.Bundle
import android.view.View

class GiftSetScanFragment : GiftSetOnboardFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.giftSetOnboardState = GiftSetOnboardState.SCAN
    }
}
