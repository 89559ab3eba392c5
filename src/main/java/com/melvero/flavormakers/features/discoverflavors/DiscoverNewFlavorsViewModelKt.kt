/*
 * Reads the spice list from any state, giving an empty list for null, Loading and Error.
 */
@file:JvmName("DiscoverNewFlavorsViewModelKt")

package com.melvero.flavormakers.features.discoverflavors

import com.melvero.flavormakers.domain.model.Spice

fun DiscoverNewFlavorsState?.getSpices(): List<Spice> = if (this is DiscoverNewFlavorsState.Content) spiceList else emptyList()
