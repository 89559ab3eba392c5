/*
 * Holds the points argument for the landmark bottom sheet and rebuilds it from a Bundle. It reads
 * the "points" key and falls back to 0 when the key is absent, the same value as the constructor
 * default.
 */
package com.melvero.flavormakers.features.loyalty

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoyaltyActivityLandmarkBottomSheetFragmentArgs(
  val points: Int = 0
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoyaltyActivityLandmarkBottomSheetFragmentArgs {
      bundle.classLoader = LoyaltyActivityLandmarkBottomSheetFragmentArgs::class.java.classLoader
      val __points : Int
      if (bundle.containsKey("points")) {
        __points = bundle.getInt("points")
      } else {
        __points = 0
      }
      return LoyaltyActivityLandmarkBottomSheetFragmentArgs(__points)
    }
  }
}
