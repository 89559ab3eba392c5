/*
 * Gives each feed component fragment its own Koin view model and holds the argument keys under
 * which the feed and component ids are stored.
 */
package com.melvero.flavormakers.features.feed.components

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

const val FEED_ID_KEY = "feed_id"
const val COMPONENT_ID_KEY = "component_id"

/**
 * The component's view model, kept by its own fragment and built with the feed and component ids
 * from the fragment's arguments.
 */
inline fun <reified VM : ViewModel> Fragment.feedComponentViewModel(): Lazy<VM> = viewModel(
    owner = FeedComponentViewModelOwner(this),
    parameters = FeedComponentViewModelParameters(this)
)
