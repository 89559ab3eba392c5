/*
 * Hands Koin the fragment as both view-model store owner and saved-state registry owner, scoping
 * view models to it.
 */
package com.melvero.flavormakers.features.feed.components

import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ViewModelOwner

class FeedComponentViewModelOwner(private val fragment: Fragment) : () -> ViewModelOwner {
    override operator fun invoke(): ViewModelOwner = ViewModelOwner.from(fragment, fragment)
}
