/*
 * Typed holder for the register screen's single required navigation argument, built from a Bundle
 * by fromBundle.
 */
package com.melvero.flavormakers.features.giftset.onboard

import android.os.Bundle
import androidx.navigation.NavArgs

data class GiftSetRegisterFragmentArgs(
  val giftSetId: String,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GiftSetRegisterFragmentArgs {
      bundle.classLoader = GiftSetRegisterFragmentArgs::class.java.classLoader
      val __giftSetId : String?
      if (bundle.containsKey("giftSetId")) {
        __giftSetId = bundle.getString("giftSetId")
        if (__giftSetId == null) {
          throw IllegalArgumentException("Argument \"giftSetId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"giftSetId\" is missing and does not have an android:defaultValue")
      }
      return GiftSetRegisterFragmentArgs(__giftSetId)
    }
  }
}
