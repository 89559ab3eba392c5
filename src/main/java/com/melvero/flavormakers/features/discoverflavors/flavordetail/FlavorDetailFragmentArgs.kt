/*
 * Holds the two navigation arguments of the flavor detail screen: the spices on offer and the
 * index of the selected one. fromBundle rebuilds them from a Bundle and throws
 * IllegalArgumentException when either key is absent, so both arguments are required.
 */
package com.melvero.flavormakers.features.discoverflavors.flavordetail

import android.os.Bundle

import androidx.navigation.NavArgs

import com.melvero.flavormakers.domain.model.Spice

data class FlavorDetailFragmentArgs(
  val spices : Array<Spice>,
  val selectedSpiceIndex : Int
) : NavArgs {

  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): FlavorDetailFragmentArgs {
        // Set before any read, so the Bundle can unparcel Spice objects with this class's loader.
        bundle.classLoader = FlavorDetailFragmentArgs::class.java.classLoader
      val __spices : Array<Spice>?
      if (bundle.containsKey("spices")) {
          // Every element is cast to Spice, so an element of another type throws
          // ClassCastException.
          __spices =
            bundle.getParcelableArray("spices")?.map { it as Spice }
                    ?.toTypedArray()
            if (__spices == null) {
                throw IllegalArgumentException("Argument \"spices\" is marked as non-null but was passed a null value.")
            }
      } else {
        throw IllegalArgumentException("Required argument \"spices\" is missing and does not have an android:defaultValue")
      }
      val __selectedSpiceIndex : Int
      if (bundle.containsKey("selectedSpiceIndex")) {
          __selectedSpiceIndex = bundle.getInt("selectedSpiceIndex")
      } else {
        throw IllegalArgumentException("Required argument \"selectedSpiceIndex\" is missing and does not have an android:defaultValue")
      }
      return FlavorDetailFragmentArgs(__spices, __selectedSpiceIndex)
    }
  }
}
