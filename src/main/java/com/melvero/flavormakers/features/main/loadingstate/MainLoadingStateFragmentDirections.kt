/*
 * Builds the navigation action from the loading screen to main content, with a single isColdBoot
 * flag in its argument Bundle.
 */
package com.melvero.flavormakers.features.main.loadingstate

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melvero.flavormakers.R

/**
 * The private constructor means only the companion factory is used.
 */
class MainLoadingStateFragmentDirections private constructor() {
    data class ActionLoadingStateToMain(val isColdBoot: Boolean = false) : NavDirections {
        override fun getActionId(): Int = R.id.action_loading_state_to_main

        override fun getArguments() = Bundle().apply {
            // The flag is always written under this key, as false when no value is given.
            putBoolean("isColdBoot", isColdBoot)
        }
    }

    companion object {

        fun actionLoadingStateToMain(isColdBoot: Boolean = false):
            NavDirections =
            ActionLoadingStateToMain(isColdBoot)
    }
}
