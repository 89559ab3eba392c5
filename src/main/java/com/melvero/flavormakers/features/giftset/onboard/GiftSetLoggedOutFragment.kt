/*
 * Onboarding screen for signed-out users. Once the base fragment's view setup has run, it passes
 * the gift set id, shop URL and tile flag to the shared view model and sets the state to
 * LOGGED_OUT.
 */
package com.melvero.flavormakers.features.giftset.onboard

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs

class GiftSetLoggedOutFragment : GiftSetOnboardFragment() {

    private val arguments: GiftSetLoggedOutFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These arguments are positional, so their order must match the order of setArguments'
        // parameters.
        viewModel.setArguments(
            arguments.giftSetId,
            arguments.shopUrl,
            arguments.isFromTile
        )
        viewModel.giftSetOnboardState = GiftSetOnboardState.LOGGED_OUT
    }
}
