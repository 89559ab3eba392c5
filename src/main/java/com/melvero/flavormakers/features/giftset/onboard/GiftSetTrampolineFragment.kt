/*
 * Trampoline variant: it passes the gift set id, shop URL and tile flag from the navigation
 * arguments to the view model, then selects TRAMPOLINE, whose resources are empty.
 */
package com.melvero.flavormakers.features.giftset.onboard

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs

class GiftSetTrampolineFragment : GiftSetOnboardFragment() {

    private val args: GiftSetTrampolineFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.setArguments(args.giftSetId, args.shopUrl, args.isFromTile)
        viewModel.giftSetOnboardState = GiftSetOnboardState.TRAMPOLINE
    }
}
