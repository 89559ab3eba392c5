/*
 * Typed holder for the trampoline screen's three required navigation arguments. fromBundle reads
 * the keys in order and throws IllegalArgumentException on the first one that is missing or null.
 */
package com.melvero.flavormakers.features.giftset.onboard

import android.os.Bundle
import androidx.navigation.NavArgs

data class GiftSetTrampolineFragmentArgs(
  val giftSetId: String,
  val shopUrl: String,
  val isFromTile: Boolean,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GiftSetTrampolineFragmentArgs {
      // Points the bundle at this class's class loader before any value is read from it.
      bundle.classLoader = GiftSetTrampolineFragmentArgs::class.java.classLoader
      val __giftSetId : String?
      if (bundle.containsKey("giftSetId")) {
        __giftSetId = bundle.getString("giftSetId")
        if (__giftSetId == null) {
          throw IllegalArgumentException("Argument \"giftSetId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"giftSetId\" is missing and does not have an android:defaultValue")
      }
      // Reached only after giftSetId succeeds; for example, a bundle with giftSetId "abc" but no
      // shopUrl fails here with the missing-argument message.
      val __shopUrl : String?
      if (bundle.containsKey("shopUrl")) {
        __shopUrl = bundle.getString("shopUrl")
        if (__shopUrl == null) {
          throw IllegalArgumentException("Argument \"shopUrl\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"shopUrl\" is missing and does not have an android:defaultValue")
      }
      val __isFromTile : Boolean
      // getBoolean cannot return null, so presence is the only check; without containsKey an
      // absent key would quietly read as false.
      if (bundle.containsKey("isFromTile")) {
        __isFromTile = bundle.getBoolean("isFromTile")
      } else {
        throw IllegalArgumentException("Required argument \"isFromTile\" is missing and does not have an android:defaultValue")
      }
      return GiftSetTrampolineFragmentArgs(__giftSetId, __shopUrl, __isFromTile)
    }
  }
}
