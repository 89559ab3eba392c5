/*
 * Register variant of the onboarding screen: it loads the gift set id from the navigation
 * arguments into the view model and selects REGISTER. It moves on to the main experience when the
 * points modal reports back.
 */
package com.melvero.flavormakers.features.giftset.onboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs

class GiftSetRegisterFragment : GiftSetOnboardFragment() {
    private val args: GiftSetRegisterFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so it is in place before a result arrives; a missing
        // "points_modal" key reads as false and is ignored.
        setFragmentResultListener("back_from") { _, bundle ->
            if (bundle.getBoolean("points_modal")) viewModel.navigateToGiftSetMainExperience()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setArguments(args.giftSetId)
        viewModel.giftSetOnboardState = GiftSetOnboardState.REGISTER
    }

    companion object {

    }
}
