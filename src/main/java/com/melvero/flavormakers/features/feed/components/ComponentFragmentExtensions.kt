/*
 * Writes both ids into a new arguments Bundle, replacing any earlier arguments, and returns the
 * same fragment.
 */
package com.melvero.flavormakers.features.feed.components

import android.os.Bundle
import androidx.fragment.app.Fragment

fun Fragment.withFeedComponentArgs(feedId: String, componentId: String): Fragment {
    arguments = Bundle().apply {
        putString(FEED_ID_KEY, feedId)
        putString(COMPONENT_ID_KEY, componentId)
    }

    return this
}
