/*
 * Reads the feed id, then the component id, back from the fragment's arguments as Koin parameters.
 * Each is null if the arguments or that key is missing.
 */
package com.melvero.flavormakers.features.feed.components

import androidx.fragment.app.Fragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

class FeedComponentViewModelParameters(private val fragment: Fragment) : () -> ParametersHolder {
    override operator fun invoke(): ParametersHolder = parametersOf(
        fragment.arguments?.getString(FEED_ID_KEY),
        fragment.arguments?.getString(COMPONENT_ID_KEY)
    )
}
