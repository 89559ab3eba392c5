/*
 * Onboarding screen for signed-in users. Once the base fragment's view setup has run, it hands the
 * navigation's shop URL to the shared view model and sets the state to LOGGED_IN.
 */
package com.melvero.flavormakers.features.giftset.onboard

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs

class GiftSetLoggedInFragment : GiftSetOnboardFragment() {

    /**
     * navArgs parses the bundle lazily on first access, so a missing shopUrl throws inside
     * onViewCreated.
     */
    private val arguments: GiftSetLoggedInFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setArguments(
            shopUrl = arguments.shopUrl
        )
        viewModel.giftSetOnboardState = GiftSetOnboardState.LOGGED_IN
    }
}
